/*
 * Shows a paged list of GuanZhuBean entries in a RecyclerView and loads each page through the
 * presenter with "2" and the current page number. lazyLoad requests whatever `page` holds.
 * Swipe-to-refresh and a finished attention call reset it to 1, and the load-more footer raises it
 * first. setData replaces or appends rows according to `page`, then sets the footer and the empty
 * or content status view. A failed load-more lowers `page` again, so a retry asks for the same
 * page.
 */
package com.elritra.penjing.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elritra.common.ui.base.BaseMvpFragment
import com.elritra.common.ui.widget.MultipleStatusView
import com.elritra.penjing.R
import com.elritra.penjing.mvp.contract.GuanZhuContract
import com.elritra.penjing.mvp.model.bean.GuanZhuBean
import com.elritra.penjing.mvp.presenter.GuanZhuPresenter
import com.elritra.penjing.ui.adapter.GuanZhuAdapter
import com.elritra.penjing.utils.failIfLoading

class GuanZhuFragment : BaseMvpFragment<GuanZhuContract.View, GuanZhuContract.Presenter>(),
    GuanZhuContract.View {

    /**
     * One-based page counter shared by lazyLoad, both refresh paths, the load-more listener,
     * setData and showError.
     */
    var page: Int = 1

    var bannerList: MutableList<GuanZhuBean> = arrayListOf()

    /**
     * Wraps bannerList, so setList and addData change what this adapter shows.
     */
    private val mAdapter by lazy {
        GuanZhuAdapter(bannerList)
    }

    override fun attachLayoutRes(): Int {
        return R.layout.common_recyclerview
    }

    override fun createPresenter(): GuanZhuContract.Presenter {
        return GuanZhuPresenter()
    }

    override fun initView(view: View) {
        super.initView(view)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        initLoadMore()
        // Without this registration the child-click listener in initListener never fires for this
        // view.
        mAdapter.addChildClickViewIds(R.id.tv_collect_status)
    }

    override fun initListener() {
        super.initListener()
        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            val bean = adapter.data[i] as GuanZhuBean
            if (view.id == R.id.tv_collect_status) {
                mPresenter?.setAttention(bean.author_id)
            }
        }
    }


    override fun lazyLoad() {
        mPresenter?.getData("2", page)
    }

    /**
     * For example, page 1 with 0 items ends the footer and shows the empty view, while page 3 with
     * 10 items appends them and completes the footer.
     */
    override fun setData(it: MutableList<GuanZhuBean>) {
        val size = it.size
        if (page == 1) {
            //第一次加载
            mAdapter.setList(it)
        } else {
            //加载更多
            mAdapter.addData(it)
        }
        if (size == 0) {
            //没有更多了
            mAdapter.loadMoreModule.loadMoreEnd()
        } else {
            mAdapter.loadMoreModule.loadMoreComplete()
        }
        if (page == 1 && size == 0) {
            requireView().findViewById<MultipleStatusView>(R.id.multiple_status_view).showEmpty()
        } else {
            requireView().findViewById<MultipleStatusView>(R.id.multiple_status_view).showContent()
        }

    }

    override fun setAttention() {
        showMsg("操作成功")
        // Reloads from the first page, so setData replaces the whole list.
        page = 1
        lazyLoad()
    }


    override fun showError(errorMsg: String) {
        super.showError(errorMsg)
        // A failed load-more steps the page back and lets the footer offer the same page again.
        if (page > 1 && mAdapter.loadMoreModule.failIfLoading()) page--
    }

    private fun initLoadMore() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // Raised before the request, and undone by showError if that load fails.
            ++page
            lazyLoad()
        }
        mAdapter.loadMoreModule.isAutoLoadMore = true
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            .setOnRefreshListener {
                // Clears the spinner at once instead of waiting for the response.
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing =
                    false
                page = 1
                lazyLoad()
            }
    }

    //    存放标题的变量
    private var mTitle: String? = null

    companion object {

        fun getInstance(title: String): GuanZhuFragment {
            // The arguments bundle stays empty, and the title is held only in mTitle.
            val guanZhuFragment = GuanZhuFragment()
            val bundle = Bundle()
            guanZhuFragment.arguments = bundle
            guanZhuFragment.mTitle = title
            return guanZhuFragment
        }
    }

}
