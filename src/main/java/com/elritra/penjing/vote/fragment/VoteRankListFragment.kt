/*
 * Shows one vote's ranking as a vertical list loaded through VoteRankPresenter. lazyLoad asks for
 * the ranking by vote id, once from initView and again on every pull-to-refresh. rankListSuccess
 * replaces the rows when page is 1 and otherwise appends any it gets, then switches
 * multiple_status_view between its empty and content states. rankListFailed shows the message and
 * stops the refresh spinner.
 */
package com.elritra.penjing.vote.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elritra.common.extension.gone
import com.elritra.common.extension.showToast
import com.elritra.common.ui.base.BaseMvpFragment
import com.elritra.penjing.R
import com.elritra.penjing.mvp.contract.VoteRankContract
import com.elritra.penjing.mvp.presenter.VoteRankPresenter
import com.elritra.penjing.vote.adapter.VoteRankAdapter
import com.elritra.penjing.vote.bean.VoteRankBean
import kotlinx.android.synthetic.main.common_recyclerview.*

/**
 * 投票榜单
 */
class VoteRankListFragment :
    BaseMvpFragment<VoteRankContract.View, VoteRankPresenter>(),
    VoteRankContract.View {
    // Stays 0 until getInstance or initView sets it, and it is the only value sent with the
    // ranking request.
    var voteId: Int = 0
    private var itemList = arrayListOf<VoteRankBean>()
    private val mAdapter by lazy { VoteRankAdapter(itemList) }
    var page = 1

    companion object {
        fun getInstance(voteId: Int): VoteRankListFragment {
            val fragment = VoteRankListFragment()
            val args = Bundle()
            // The vote id also goes into the arguments, so a fragment that the system recreates
            // still asks for its vote's ranking.
            args.putInt("vote_id", voteId)
            fragment.arguments = args
            fragment.voteId = voteId
            return fragment
        }
    }

    override fun initView(view: View) {
        // A vote id in the arguments wins, and the current field is kept when there are no
        // arguments.
        voteId = arguments?.getInt("vote_id", voteId) ?: voteId
        super.initView(view)
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.adapter = mAdapter
        swipeRefreshLayout.setColorSchemeResources(R.color.colorTheme)
        initLoadMore()
        // Loads the ranking as soon as the views are set up.
        lazyLoad()
        swipeRefreshLayout.setOnRefreshListener {
            // Sets page to 1 so that the refreshed result replaces the list and is not appended.
            page = 1
            lazyLoad()
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
        }
    }

    override fun initListener() {
        super.initListener()
    }

    private fun initLoadMore() {
    }

    override fun lazyLoad() {
        // Only the vote id is sent, with no page number, so each request asks for the ranking as a
        // whole.
        mPresenter?.voteRank(voteId)
    }

    override fun attachLayoutRes(): Int = R.layout.common_recyclerview

    override fun createPresenter(): VoteRankPresenter {
        return VoteRankPresenter()
    }

    override fun rankListSuccess(mList: List<VoteRankBean>) {
        swipeRefreshLayout.isRefreshing = false
        val size = mList.size
        if (page == 1) {
            //刷新数据
            mAdapter.setList(mList)
        } else {
            //判断是否有更多数据
            if (size > 0) {
                //加载更多
                mAdapter.addData(mList)
            }
        }
        // The empty view shows only when the adapter holds no rows at all, and tv_nohite is hidden
        // along with it.
        if (mAdapter.data.size == 0) {
            multiple_status_view.showEmpty()
            tv_nohite.gone()
        } else {
            multiple_status_view.showContent()
        }
    }

    override fun rankListFailed(msg: String) {
        showToast(this@VoteRankListFragment,msg)
        // The rows already shown stay as they are, and only the spinner stops.
        swipeRefreshLayout.isRefreshing = false
    }
}
