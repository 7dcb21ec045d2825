/*
 * Builds a two-tab screen. A TieZiFragment whose arguments get type "3" and a GuanZhuFragment are
 * paired by index with the tab titles and their selected and unselected icons, then handed to
 * mTabLayout, which shows them in flFragment. All setup happens in initView, and start does
 * nothing.
 */
package com.elritra.penjing.ui.ativity

import androidx.fragment.app.Fragment

import com.flyco.tablayout.listener.CustomTabEntity
import com.elritra.common.ui.base.BaseActivity
import com.elritra.common.ui.widget.TitleBar
import com.elritra.common.utils.BUN
import com.elritra.penjing.R
import com.elritra.penjing.mvp.model.bean.TabEntityBean
import com.elritra.penjing.ui.fragment.GuanZhuFragment
import com.elritra.penjing.ui.fragment.TieZiFragment
import kotlinx.android.synthetic.main.activity_my_collect.*

class MyCollectActivity : BaseActivity() {
    private val mTabEntities = ArrayList<CustomTabEntity>()

    //未选中icon
    private val mIconUnSelectIds =
        intArrayOf(R.mipmap.ic_home, R.mipmap.ic_penjing)

    //选中时icon
    private val mIconSelectIds =
        intArrayOf(
            R.mipmap.ic_home_select,
            R.mipmap.ic_penjing_select
        )

    //标题
    private val mTitles = mutableListOf("帖子", "关注")

    private val fragments: ArrayList<Fragment> = ArrayList()
    override fun initView() {
        val title = findViewById<TitleBar>(R.id.titleBar)
        title.setView(this)

        var fragment1 = TieZiFragment.getInstance("")
        // The type is merged into whatever arguments getInstance created. If those arguments are
        // null, the ?. call skips this and no type is stored.
        fragment1.arguments?.putAll(BUN().putString("type", "3").ok())
        fragments.add(fragment1)
        fragments.add(GuanZhuFragment())

        // Tabs are built by index over mTitles, so both icon arrays need at least as many entries
        // as there are titles. The fragments list must also be in the same order as the titles.
        for (i in mTitles.indices) {
            mTabEntities.add(TabEntityBean(mTitles[i], mIconSelectIds[i], mIconUnSelectIds[i]))
        }
        mTabLayout.setTabData(mTabEntities,this,R.id.flFragment,fragments);
    }

    override fun start() {
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_my_collect
    }


}
