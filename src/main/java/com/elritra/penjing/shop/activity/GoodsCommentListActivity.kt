/*
 * Shows the comments for one goods item, loaded page by page. `start` reads `goods_id` and
 * requests the current page. Load-more raises `page`, and pull-to-refresh resets it to 1 before
 * calling `start` again. `goodsCommentListSuccess` uses `page` to choose between replacing and
 * appending data and to set the load-more and empty states. On failure, `page` steps back so a
 * retry asks for the same page.
 */
package com.elritra.penjing.shop.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.elritra.common.extension.showToast
import com.elritra.common.ui.base.BaseMvpActivity
import com.elritra.penjing.R
import com.elritra.penjing.mvp.contract.GoodsCommentListContract
import com.elritra.penjing.mvp.presenter.GoodsCommentListPresenter
import com.elritra.penjing.shop.bean.GoodsCommentBean
import com.elritra.penjing.ui.adapter.GoodsCommentAdapter
import kotlinx.android.synthetic.main.activity_course_list.*

class GoodsCommentListActivity : BaseMvpActivity<GoodsCommentListContract.View, GoodsCommentListContract.Presenter>(),
    GoodsCommentListContract.View {
    // Stays 0 if the intent has no `goods_id` extra.
    var goodsId = 0
    // 1-based number of the page last requested; both result callbacks read it.
    var page = 1
    var dataList: MutableList<GoodsCommentBean> = ArrayList()

    override fun attachLayoutRes(): Int {
        return R.layout.activity_course_list
    }

    /**
     * Adapter初始化
     */
    private val mAdapter: GoodsCommentAdapter by lazy {
        // Created lazily on first use in `initView` and wraps `dataList` as its backing list.
        GoodsCommentAdapter(dataList)
    }

    override fun createPresenter(): GoodsCommentListContract.Presenter {
        return GoodsCommentListPresenter()
    }

    override fun start() {
        goodsId = intent.getIntExtra("goods_id", 0)
        mPresenter?.goodsCommentList(goodsId, page)
    }


    override fun initView() {
        super.initView()
        titleBar.setView(this)
        titleBar.setTitle("全部评价")

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = mAdapter
        initLoadMore()
    }

    override fun initListener() {
        super.initListener()

    }


    private fun initLoadMore() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // `page` is raised before the request and lowered again in `goodsCommentListFailed` if
            // that request fails.
            page++
            mPresenter?.goodsCommentList(goodsId, page)
        }
        // 是否自动加载下一页（默认为true）
        mAdapter.loadMoreModule.isAutoLoadMore = true

        // 下拉刷新
        swipeRefreshLayout.setOnRefreshListener {
            // The spinner is hidden at once rather than when the data returns.
            swipeRefreshLayout.isRefreshing = false
            page = 1
            start()
        }
    }

    // For example, page 3 with 0 items adds nothing and calls `loadMoreEnd`, while page 1 with 0
    // items sets an empty list and shows the empty view.
    override fun goodsCommentListSuccess(commentList: List<GoodsCommentBean>) {
        val count = commentList.size

        if (page == 1) {
            mAdapter.setList(commentList)
        } else {
            if (count > 0) {
                mAdapter.addData(commentList)
            }
        }

        // A later page ends paging only when it comes back empty; a short but non-empty page still
        // just completes.
        if (page != 1 && count == 0) {
            mAdapter.loadMoreModule.loadMoreEnd()
        } else {
            mAdapter.loadMoreModule.loadMoreComplete()
        }

        if (page == 1 && count == 0) {
            multiple_status_view.showEmpty()
        } else {
            multiple_status_view.showContent()
        }
    }

    override fun goodsCommentListFailed(msg: String) {
        showToast(msg)
        // A failure on page 1 leaves `page` and the status view unchanged and only shows the
        // toast.
        if (page > 1) {
            page--
            mAdapter.loadMoreModule.loadMoreFail()
        }
    }

}
