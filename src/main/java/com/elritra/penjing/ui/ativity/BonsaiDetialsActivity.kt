/*
 * Shows one bonsai by the `id` passed in the extras, with three tabs below a header and an image
 * list. `initView` builds the fragments and tabs, and `start` asks the presenter for the data.
 * `setData` then fills the header, the image adapter and a multi-line info text. It also passes
 * the award and favorites lists to the first two tab fragments. Choosing the comment tab while
 * logged out opens the login screen.
 */
package com.elritra.penjing.ui.ativity

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.elritra.common.extension.load
import com.elritra.common.ui.base.BaseMvpActivity
import com.elritra.common.utils.BUN
import com.elritra.common.utils.TokenUtils
import com.elritra.common.utils.UiSwitch
import com.elritra.penjing.R
import com.elritra.penjing.mvp.contract.BonsaiDetialsContract
import com.elritra.penjing.mvp.model.bean.BonsDetialsBean
import com.elritra.penjing.mvp.model.bean.TabEntityBean
import com.elritra.penjing.mvp.presenter.BonsaiDetialsPresenter
import com.elritra.penjing.ui.adapter.SimaleImageAdapter
import com.elritra.penjing.ui.fragment.BonsaiAwardedFragment
import com.elritra.penjing.ui.fragment.BonsaiCollectFragment
import com.elritra.penjing.ui.fragment.BonsaiCommentFragment
import kotlinx.android.synthetic.main.activity_bonsai_detials.*

class BonsaiDetialsActivity : BaseMvpActivity<BonsaiDetialsContract.View, BonsaiDetialsContract.Presenter>(), BonsaiDetialsContract.View {
    override fun attachLayoutRes(): Int = R.layout.activity_bonsai_detials

    private val mTabEntities = ArrayList<CustomTabEntity>()

    /**
     * 图标顺序对应标签：获奖荣誉[0]，收藏过程[1]，盆景评论[2]
     */
    private val mIconUnSelectIds = intArrayOf(
            R.mipmap.ic_home, R.mipmap.ic_penjing,
            R.mipmap.ic_penjing)
    // Indexed in parallel with `mIconUnSelectIds` and `mTitles` in `initView`, so all three must
    // keep the same length and order.
    private val mIconSelectIds = intArrayOf(
            R.mipmap.ic_home_select, R.mipmap.ic_penjing_select,
            R.mipmap.ic_penjing_select)
    // Filled from the extras in `initView` before `start` sends it to the presenter. It stays
    // empty if there are no extras.
    var id = ""
    var user_id=""
    private var itemList = ArrayList<String>()
    override fun initView() {
        super.initView()
        val bundle = intent.extras
        if (bundle != null) {
            id = bundle.getString("id")!!
        }
        // The comment fragment gets type "1" and this bonsai's id merged into its arguments. The
        // safe call skips this merge if `arguments` is null.
        val mainClass = BonsaiCommentFragment.getInstance("")
        mainClass.arguments?.putAll(BUN().putString("type", "1").putString("id", id).ok())
        // The order of these adds fixes tab positions: `setData` casts index 0 and 1 to the
        // awarded and collect fragments, and index 2 is the comment tab checked below.
        fragments.add(BonsaiAwardedFragment())
        fragments.add(BonsaiCollectFragment())
        fragments.add(mainClass)
        // Each tab pairs a title with its selected and unselected icons at the same index.
        for (i in mTitles.indices) {
            mTabEntities.add(TabEntityBean(mTitles[i], mIconSelectIds[i], mIconUnSelectIds[i]))
        }
        mTabLayout.setTabData(mTabEntities, this, R.id.frameLayout, fragments)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = mAdapter
        mTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Position 2 is the comment tab. Selecting it while logged out launches
                // `LoginActivity` and tags it with "bonsai_detials".
                if (position==2){
                    if (!TokenUtils.isLogin()){
                        UiSwitch.bundle(this@BonsaiDetialsActivity,LoginActivity::class.java,BUN().putString("type","bonsai_detials").ok())
                    }
                }
            }

            override fun onTabReselect(position: Int) {}
        })
    }

    override fun initListener() {
        super.initListener()
        img_left.setOnClickListener {
            this@BonsaiDetialsActivity.finish()
        }
    }

    override fun createPresenter(): BonsaiDetialsContract.Presenter {
        return BonsaiDetialsPresenter()
    }

    override fun start() {
        mPresenter?.getData(id)
    }

    // Fills the screen from the presenter's result. `user_id` keeps `master_id` for later use
    // within this Activity.
    override fun setData(data: BonsDetialsBean) {
        tv_title.text = data.title
        iv_avatar.load(data.avatar)
        user_id=data.master_id
        tv_author.text = data.author
        tv_author_.text = data.title
        mAdapter.setList(data.images)
        tv_bonsai_name.text=data.title
        // Builds one label with a line per field. The size line joins `weigh` and `height` with
        // "x", so 30 and 50 show as "30x50".
        tv_bonsai_info.text="盆景简介："+data.synopsis+
                "\n盆景作者："+data.author+
                "\n盆景类型："+data.type+
                "\n盆景规格："+data.weigh+"x"+data.height+
                "\n盆景盆质："+data.pot_quality+
                "\n盆景流派："+data.school+
                "\n盆景等级："+data.grade+
                "\n盆景年限："+data.years+
                "\n桩基信息："+data.pile_information
        // Empty lists are not passed on, so those fragments keep whatever they show by default.
        if (!data.award_year.isEmpty()){
            (fragments[0] as BonsaiAwardedFragment).setData(data.award_year)
        }
        if (!data.favorites.isEmpty()){
            (fragments[1] as BonsaiCollectFragment).setData(data.favorites)
        }
    }
    // Built on first access, which happens in `initView`; `setData` later replaces its contents
    // with the bonsai's images.
    private val mAdapter: SimaleImageAdapter by lazy {
        SimaleImageAdapter(itemList)
    }

    private val mTitles = mutableListOf("获奖荣誉", "收藏过程", "盆景评论")
    private val fragments = ArrayList<Fragment>()
}
