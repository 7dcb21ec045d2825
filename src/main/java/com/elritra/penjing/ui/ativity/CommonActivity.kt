/*
 * Hosts one fragment in layout_container, chosen by the "type" extra: "search_tiezi" shows
 * TieZiFragment with the "key" keyword, "penjing" shows MasterFragment. initView reads the extras
 * and sets the title, and initData builds the fragment again and adds it, so initData depends on
 * the fields initView filled.
 */
package com.elritra.penjing.ui.ativity

import androidx.fragment.app.Fragment
import com.elritra.common.ui.base.BaseActivity
import com.elritra.common.utils.BUN
import com.elritra.penjing.R
import com.elritra.penjing.ui.fragment.MasterFragment
import com.elritra.penjing.ui.fragment.TieZiFragment
import kotlinx.android.synthetic.main.activity_common.*

/*
* 通用fragment
*/
class CommonActivity : BaseActivity() {
    private var instance: Fragment? = null
    var keyWord: String = ""
    var from_type = ""
    override fun start() {

    }

    override fun initView() {

        titleBar.setView(this)
        val bundle = intent.extras
        // Both extras are required: a missing bundle or key makes !! throw.
        keyWord = bundle?.getString("key")!!
        from_type = bundle?.getString("type")!!
        if (from_type == "search_tiezi") {
            titleBar.setTitle("帖子")
            instance = TieZiFragment.getInstance(keyWord)
            (instance as TieZiFragment).arguments?.putAll(BUN().putString("type", "6").putString("key", keyWord).ok())
        } else if (from_type == "penjing") {
            titleBar.setTitle("推荐作家")
            instance = MasterFragment.getInstance("")
        }
    }

    override fun initData() {
        super.initData()
        val transaction = supportFragmentManager.beginTransaction()
        if (from_type == "search_tiezi") {
            // The keyword reaches this new instance only through the arguments added next, along
            // with type "6".
            instance = TieZiFragment.getInstance("")
            instance!!.arguments?.putAll(BUN().putString("type", "6").putString("key", keyWord).ok())
            if (!(instance as TieZiFragment).isAdded) {
                transaction.add(R.id.layout_container, instance as TieZiFragment)
            }
        } else if (from_type == "penjing") {
            instance = MasterFragment.getInstance("")
            if (!(instance as MasterFragment).isAdded) {
                transaction.add(R.id.layout_container, instance as MasterFragment)
            }
        }
        // Committed even when type matched neither case, leaving the container empty.
        transaction.commit()
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_common
    }


}
