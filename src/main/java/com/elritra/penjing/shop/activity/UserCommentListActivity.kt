/*
 * Shows the user's own comments as a paged list: start loads page 1 through the presenter, which
 * answers through userCommentListSuccess or userCommentListFailed. The shared page field drives
 * everything. Load-more raises it and pull-to-refresh resets it. Each callback reads it to choose
 * between replacing and appending rows, which load-more state to set, and whether to show the
 * empty view. Tapping a row opens the goods detail for that comment's goods_id.
 */
package com.elritra.penjing.shop.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.elritra.common.extension.showToast
import com.elritra.common.ui.base.BaseMvpActivity
import com.elritra.common.ui.widget.MultipleStatusView
import com.elritra.common.utils.BUN
import com.elritra.common.utils.UiSwitch
import com.elritra.penjing.R
import com.elritra.penjing.mvp.contract.UserCommentListContract
import com.elritra.penjing.mvp.presenter.UserCommentListPresenter
import com.elritra.penjing.shop.bean.UserCommentBean
import com.elritra.penjing.ui.adapter.UserCommentAdapter
import kotlinx.android.synthetic.main.activity_course_list.*

/**
 * 我的评价
 */
class UserCommentListActivity : BaseMvpActivity<UserCommentListContract.View, UserCommentListContract.Presenter>(), UserCommentListContract.View {


    var goodsId = 0
    // Holds the page last requested. The callbacks read it after the response arrives, so it must
    // be changed before each request.
    var page = 1
    var dataList: MutableList<UserCommentBean> = ArrayList()
    private val mAdapter: UserCommentAdapter by lazy {
        UserCommentAdapter(dataList)
    }


    override fun createPresenter(): UserCommentListContract.Presenter {
        return UserCommentListPresenter()
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_course_list
    }

    override fun start() {
        titleBar.setView(this)
        titleBar.setTitle("我的评价")
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = mAdapter

        initLoadMore()
        mPresenter?.userCommentList(page)
    }

    /**
     * 增加监听事件
     */
    override fun initListener() {
        super.initListener()
        // The position is looked up in the adapter's data, so appended pages resolve to the
        // correct goods.
        mAdapter.setOnItemClickListener { adapter, _, i ->
            val item = adapter.data[i] as UserCommentBean
            UiSwitch.bundle(this, GoodsDetailActivity::class.java, BUN().putInt("id", item.goods_id).ok())
        }
    }


    /**
     * 加载更多 & 下拉刷新
     */
    private fun initLoadMore() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            page++
            mPresenter?.userCommentList(page)
        }
        mAdapter.loadMoreModule.isAutoLoadMore = true
        swipeRefreshLayout.setOnRefreshListener {
            swipeRefreshLayout.isRefreshing = false
            // Resetting the page before start makes start request page 1 and makes the success
            // callback replace the list instead of appending to it.
            page = 1
            start()
        }
    }

//------------------------------------------------------成功状态---------------------------------------------------------------------

    override fun userCommentListSuccess(commentList: List<UserCommentBean>) {
        val size = commentList.size

        // 显示数据集
        if (page == 1) {
            mAdapter.setList(commentList)
        } else if (size > 0) {
            mAdapter.addData(commentList)
        }

        // For example, page 3 returning 0 items ends load-more. Page 1 returning 0 items still
        // completes, and the empty view below handles that case.
        if (page != 1 && size == 0) {
            // 没有更多数据
            mAdapter.loadMoreModule.loadMoreEnd()
        } else {
            // 加载更多完成
            mAdapter.loadMoreModule.loadMoreComplete()
        }

        if (page == 1 && size == 0) {
            multiple_status_view.showEmpty(R.layout.layout_empty_view_comment, MultipleStatusView.DEFAULT_LAYOUT_PARAMS)
        } else {
            multiple_status_view.showContent()
        }
    }


//------------------------------------------------------失败状态---------------------------------------------------------------------

    override fun userCommentListFailed(msg: String) {
        showToast(this, msg)
        // A failed first page leaves page at 1. A failed later page rolls back, for example from 3
        // to 2, so the next load-more retries page 3.
        if (page > 1) {
            page--
            mAdapter.loadMoreModule.loadMoreFail()
        }
    }
}
