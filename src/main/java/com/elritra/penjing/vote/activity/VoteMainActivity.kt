/*
 * Shows one vote activity: on start it asks the presenter for the activity and builds the screen
 * only when that load succeeds. On success it loads the banner image, adds four tabs and four
 * matching fragments to a ViewPager, and wires the sign-up button. That button opens
 * SignUpActivity with the activity id under "vote_id", the key SignUpActivity.start reads. On
 * failure the screen shows the message and closes.
 */
package com.elritra.penjing.vote.activity

import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.elritra.common.extension.showToast
import com.elritra.common.ui.base.BaseMvpActivity
import com.elritra.common.utils.BUN
import com.elritra.common.utils.UiSwitch
import com.elritra.penjing.R
import com.elritra.penjing.mvp.contract.VoteMainContract
import com.elritra.penjing.mvp.presenter.VoteMainPresenter
import com.elritra.penjing.ui.adapter.MyViewpagerAdapter
import com.elritra.penjing.vote.bean.VoteActivityBean
import com.elritra.penjing.vote.fragment.EntriesListFragment
import com.elritra.penjing.vote.fragment.VoteRankListFragment
import com.elritra.penjing.vote.fragment.VoteTextFragment
import kotlinx.android.synthetic.main.vote_activity_main.*

/**
 * 投票详情
 */
class VoteMainActivity : BaseMvpActivity<VoteMainContract.View, VoteMainContract.Presenter>(), VoteMainContract.View {
    override fun start() {
        titleBar.setView(this)
        // The result comes back through getVoteActivitySuccess or getVoteActivityFailed.
        mPresenter?.getVoteActivity()
    }

    override fun createPresenter(): VoteMainContract.Presenter {
        return VoteMainPresenter()
    }

    var fragmentList = ArrayList<Fragment>()
    // Tab titles by position: titleArr[i] labels fragmentList[i], so both must stay in the same
    // order.
    var titleArr = arrayOf("参赛作品", "人气排名", "活动简介", "评选规则")
    override fun getVoteActivitySuccess(voteActivityBean: VoteActivityBean) {
        Glide.with(this)
                .load(voteActivityBean.image)

                .placeholder(R.mipmap.bg_default_loading)
                .error(R.mipmap.bg_default_loading)
                .into(img)
        val listTitle = ArrayList<String>()
        for (i in 0..titleArr.size - 1) {
            val tabItem = xTablayout.newTab()
            tabItem.text = titleArr[i]
            // The second argument selects only the first tab, where i == 0.
            xTablayout.addTab(tabItem, i == 0)
            listTitle.add(tabItem.text.toString())
        }
        // Pages 0 and 1 take the activity id; pages 2 and 3 reuse VoteTextFragment with the
        // synopsis and rules text.
        fragmentList.add(EntriesListFragment.getInstance(voteActivityBean.id))
        fragmentList.add(VoteRankListFragment.getInstance(voteActivityBean.id))
        fragmentList.add(VoteTextFragment.getInstance(voteActivityBean.synopsis))
        fragmentList.add(VoteTextFragment.getInstance(voteActivityBean.rules))
        viewPager.adapter = MyViewpagerAdapter(supportFragmentManager, fragmentList, listTitle)
        // With the limit equal to the page count, 4, every page stays in memory once it is
        // created.
        viewPager.offscreenPageLimit = listTitle.size
        xTablayout.setxTabDisplayNum(listTitle.size)
        xTablayout.setupWithViewPager(viewPager)
        //立即报名
        signUpTv.setOnClickListener { view ->
            UiSwitch.bundle(this, SignUpActivity::class.java, BUN().putInt("vote_id", voteActivityBean.id).ok())
        }
    }

    // On failure nothing has been built, so the screen shows the message and closes.
    override fun getVoteActivityFailed(msg: String) {
        showToast(msg)
        finish()
    }

    override fun attachLayoutRes(): Int {
        return R.layout.vote_activity_main
    }
}
