/*
 * Shows a paged list of saved goods that loads more pages on scroll and starts again from page 1
 * on pull-to-refresh. The presenter is asked for a page and answers in collectListSuccess, which
 * replaces the list on page 1, appends on later pages, and then sets the load-more footer and the
 * empty or content view. A delete goes from a confirmation dialog to the presenter and then to
 * deleteCollectSuccess, which removes the entry locally. Tapping an entry opens its goods detail
 * by goods_id.
 */
package com.elritra.penjing.shop.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.elritra.common.extension.showToast
import com.elritra.common.ui.base.BaseMvpActivity
import com.elritra.common.ui.widget.MultipleStatusView
import com.elritra.common.utils.BUN
import com.elritra.common.utils.UiSwitch
import com.elritra.penjing.R
import com.elritra.penjing.mvp.contract.CollectListContract
import com.elritra.penjing.mvp.presenter.CollectListPresenter
import com.elritra.penjing.shop.bean.CollectBean
import com.elritra.penjing.ui.adapter.CollectAdapter
import com.elritra.penjing.ui.widget.CommonDialog
import kotlinx.android.synthetic.main.activity_course_list.*
import com.elritra.penjing.utils.failIfLoading

class CollectListActivity : BaseMvpActivity<CollectListContract.View, CollectListContract.Presenter>(), CollectListContract.View {

    /**
     * Page of the latest request; the success and error callbacks read it to tell a first load
     * from a load-more, so it must be set before each request is sent.
     */
    var page = 1
    var dataList : MutableList<CollectBean> = mutableListOf()
    private val mAdapter by lazy { CollectAdapter(dataList) }

    override fun createPresenter() = CollectListPresenter()

    override fun start() {
        // Set here rather than in initListener, so each refresh that re-runs start() replaces it;
        // only the dialog's agree branch reaches the presenter.
        mAdapter.delete = object : CollectAdapter.Delete{
            override fun delete(collectBean: CollectBean) {
                CommonDialog(this@CollectListActivity).setContent("确定要删除该收藏？").setRightText("确认").show(object : CommonDialog.Delegate{
                    override fun agree() {
                        mPresenter?.deleteCollect(collectBean)
                    }
                    override fun cancel() {
                    }
                })
            }
        }
        mPresenter?.collectList(page)
        mAdapter.setOnItemChildClickListener { adapter, view, position -> }
    }

    override fun initView() {
        super.initView()
        titleBar.setView(this)
        recyclerView.setLayoutManager(LinearLayoutManager(this))
        recyclerView.adapter = mAdapter
        initLoadMore()
    }

    override fun initListener() {
        super.initListener()
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as CollectBean
            UiSwitch.bundle(this, GoodsDetailActivity::class.java, BUN().putInt("id", bean.goods_id).ok())
        }
    }

    private fun initLoadMore() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // Bumped before the request so collectListSuccess sees the page it asked for; after
            // page 2 has loaded, the next scroll asks for 3.
            page ++
            mPresenter?.collectList(page)
        }
        titleBar.setTitle("商品收藏")
        mAdapter.loadMoreModule.isAutoLoadMore = true
        swipeRefreshLayout.setOnRefreshListener {
            // The spinner is hidden at once, and page goes back to 1 before start() so the reply
            // replaces the list instead of being appended.
            swipeRefreshLayout.isRefreshing = false
            page = 1
            start()
        }
    }

    override fun collectListSuccess(collectList: List<CollectBean>) {
        val size = collectList.size
        if (page == 1){
            mAdapter.setList(collectList)
        }else{
            if (size > 0) {
                mAdapter.addData(collectList)
            }
        }
        // An empty later page, such as page 3 coming back with nothing, ends load-more; an empty
        // first page still completes and then shows the empty view below.
        if (page != 1 && collectList.isEmpty()){
            mAdapter.loadMoreModule.loadMoreEnd(false)
        }else{
            mAdapter.loadMoreModule.loadMoreComplete()
        }
        if (page == 1 && size == 0) {
            multiple_status_view.showEmpty(R.layout.layout_empty_view_shop_collect, MultipleStatusView.DEFAULT_LAYOUT_PARAMS)
        }else{
            multiple_status_view.showContent()
        }
    }

    override fun deleteCollectSuccess(collectBean: CollectBean) {
        // Removed without a refetch, so page keeps its value; the empty view appears once the last
        // entry is gone.
        dataList.remove(collectBean)
        mAdapter.notifyDataSetChanged()
        if (dataList.size == 0) {
            multiple_status_view.showEmpty(R.layout.layout_empty_view_shop_collect, MultipleStatusView.DEFAULT_LAYOUT_PARAMS)
        }else{
            multiple_status_view.showContent()
        }
    }

    override fun deleteCollectFailed(msg: String) {
        showToast(this, msg)
    }

    override fun attachLayoutRes() = R.layout.activity_course_list

    override fun showError(errorMsg: String) {
        super.showError(errorMsg)
        // A failed load-more steps the page back and lets the footer offer the same page again.
        if (page > 1 && mAdapter.loadMoreModule.failIfLoading()) page--
    }

}
