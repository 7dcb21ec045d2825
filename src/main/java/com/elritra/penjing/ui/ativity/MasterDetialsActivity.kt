/*
 * Shows a master's profile page: a header with cover, avatar, badges and counts, plus two tabs
 * that swap an info fragment and a works fragment into fl_change. initView reads the id extra and
 * builds the tab data, start asks the presenter for that master's info by id, and setData fills
 * the header and hands the same bean to both fragments. The fragments list is shared state:
 * setData reads info at index 0 and works at index 1, so it depends on initView having added them
 * in that order.
 */
package com.elritra.penjing.ui.ativity

import androidx.fragment.app.Fragment
import com.flyco.tablayout.listener.CustomTabEntity
import com.elritra.common.extension.gone
import com.elritra.common.extension.load
import com.elritra.common.extension.loadPicsFitWidth
import com.elritra.common.extension.visible
import com.elritra.common.ui.base.BaseMvpActivity
import com.elritra.penjing.R
import com.elritra.penjing.mvp.contract.MasterDetialsContract
import com.elritra.penjing.mvp.model.bean.MasterInfoBean
import com.elritra.penjing.mvp.model.bean.TabEntityBean
import com.elritra.penjing.mvp.presenter.MasterDetialsPresenter
import com.elritra.penjing.ui.fragment.MasterInfoFragment
import com.elritra.penjing.ui.fragment.MasterWorksFragment
import com.gyf.immersionbar.ImmersionBar
import kotlinx.android.synthetic.main.activity_master_detials.*

class MasterDetialsActivity :
    BaseMvpActivity<MasterDetialsContract.View, MasterDetialsContract.Presenter>(),
    MasterDetialsContract.View {
    // Master id from the "id" extra; it stays empty when the intent has no extras, and the !!
    // throws if extras exist without that key.
    var id = ""
    private val mTabEntities = ArrayList<CustomTabEntity>()
    private val mIconUnSelectIds = intArrayOf(
        R.mipmap.ic_home,
        R.mipmap.ic_penjing
    )
    private val mIconSelectIds = intArrayOf(
        R.mipmap.ic_home_select,
        R.mipmap.ic_penjing_select
    )
    private val mTitles: List<String> = mutableListOf("信息", "藏品")
    private val fragments = ArrayList<Fragment>()
    override fun attachLayoutRes(): Int {
        return R.layout.activity_master_detials
    }

    override fun initView() {
        super.initView()
        intent.extras?.run {
            id = getString("id")!!
        }

        fl_change.removeAllViews()

        fragments.add(MasterInfoFragment())
        fragments.add(MasterWorksFragment())

        // Tab i pairs title i with icon i from both icon arrays, so all three arrays must keep the
        // same length; adding a third title alone would throw an index error.
        for (i in mTitles.indices) {
            mTabEntities.add(
                TabEntityBean(
                    mTitles[i],
                    mIconSelectIds[i],
                    mIconUnSelectIds[i]
                )
            )
        }
        mTabLayout.setTabData(mTabEntities, this, R.id.fl_change, fragments)

    }

    override fun initData() {
        super.initData()
        tv_master_name.text="作家名称"
    }

    override fun initListener() {
        super.initListener()
        img_left.setOnClickListener { finish() }
        // Tapping the years counter jumps to tab 0 (info) and the works counter to tab 1, matching
        // the order of the fragments list.
        tv_working_year.setOnClickListener {
            mTabLayout.currentTab=0
        }
        tv_working_num.setOnClickListener {
            mTabLayout.currentTab=1

        }
    }

    override fun createPresenter(): MasterDetialsContract.Presenter {
        return MasterDetialsPresenter()
    }

    override fun start() {
        mPresenter?.getMasterInfo(id)
    }

    override fun setStatusBarBackground(statusBarColor: Int) {
        //状态栏透明和间距处理
        ImmersionBar.with(this)
            .transparentStatusBar()
            .fitsSystemWindows(false)
            .init()
    }

    override fun setData(it: MasterInfoBean) {
        if (it.cover.isNotEmpty()){
            iv_bg.loadPicsFitWidth(it.cover)
        }else{
            iv_bg.setImageResource(R.mipmap.bg_master_header)
        }
        // A comma marks several levels. The association badge is shown only when both 2 and 3
        // appear, e.g. "2,3"; "1,2" changes nothing. Because contains matches substrings, "12,3"
        // also counts. A single value picks the badge image, and any other value, including empty,
        // leaves iv_dashi as laid out.
        if (it.level.isNotEmpty()&&it.level.contains(",")){
            if(it.level.contains("2")&&it.level.contains("3")){
                iv_xiehui.visible()
            }
        }else{
            when(it.level){
                "1"->iv_dashi.gone()
                "2"->iv_dashi.setImageResource(R.mipmap.ic_renzheng_dashi)

                "3"->iv_dashi.setImageResource(R.mipmap.ic_renzheng_xiehui)
            }
        }
        tv_master_name.text = it.username
        iv_avatar.load(it.avatar)
        tv_master_name.text = it.username
        // Gender "1" shows 男; any other value, empty included, shows 女.
        val sex = if (it.gender=="1")
            "男"
        else
            "女"
        tv_master_info.text="性别：${sex}        年龄：${it.age}"

        tv_working_year.text="${it.workyears}\n从业年限"
        // The works count is the size of the bonsai list, not a separate field.
        tv_working_num.text="${it.bonsai.size}\n作品数量"

        (fragments[0] as MasterInfoFragment?)?.setData(it)
        (fragments[1] as MasterWorksFragment?)?.setData(it)

    }

}
