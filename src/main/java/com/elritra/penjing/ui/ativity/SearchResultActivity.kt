/*
 * Shows paged search results for the "key" extra in a two-column staggered grid, with
 * pull-to-refresh and automatic load-more. page is shared state: refresh sets it to 1, load-more
 * increments it and showError may step it back. start always asks the presenter for the current
 * page with the key. setData then either replaces the list or appends to it, and it updates the
 * load-more footer and the empty view.
 */
package com.elritra.penjing.ui.ativity

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.elritra.common.ui.base.BaseMvpActivity
import com.elritra.common.utils.BUN
import com.elritra.common.utils.DialogUtils
import com.elritra.common.utils.UiSwitch
import com.elritra.penjing.R
import com.elritra.penjing.mvp.contract.SearchContract
import com.elritra.penjing.mvp.model.bean.SearchResultBean
import com.elritra.penjing.mvp.presenter.SearchPresenter
import com.elritra.penjing.ui.adapter.SearchResultAdapter
import com.elritra.penjing.utils.failIfLoading
import kotlinx.android.synthetic.main.activity_search_result.*

class SearchResultActivity : BaseMvpActivity<SearchContract.View, SearchContract.Presenter>(),
    SearchContract.View {
    // The page number starts at 1; page 1 means replace the list in setData, and any higher page
    // means append.
    var page=1
    var key=""

    private var itemList: ArrayList<SearchResultBean> = arrayListOf()
    private val mAdapter by lazy {
        SearchResultAdapter(
            itemList
        )
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_search_result
    }

    override fun createPresenter(): SearchContract.Presenter {
        return SearchPresenter()
    }

    override fun initView() {
        super.initView()
        titleBar.setView(this)

        intent.extras?.let {
            key = it.getString("key")!!
        }



        recyclerView.layoutManager=StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.adapter=mAdapter
        showLoading()

        initLoadMore()


    }

    private fun initLoadMore() {


        mAdapter.loadMoreModule.setOnLoadMoreListener {
            page++
            start()
        }
        mAdapter.loadMoreModule.isAutoLoadMore=true


        swipeRefreshLayout.setOnRefreshListener {

            // The spinner is dismissed at once. The old items stay until setData receives page 1
            // and replaces them.
            swipeRefreshLayout.isRefreshing = false
            page=1
            start()

        }



    }

    override fun initListener() {
        super.initListener()

        mAdapter.setOnItemClickListener { adapter, view, position ->

            val bean=adapter.data[position] as SearchResultBean
            // Results with search_category "1" open the master detail screen; every other category
            // opens the bonsai detail screen, both by id.
            if (bean.search_category =="1"){
                UiSwitch.bundle(
                    this,
                    MasterDetialsActivity::class.java,
                   BUN().putString("id",bean.id).ok()
                )
            }else{
                UiSwitch.bundle(
                    this,
                    BonsaiDetialsActivity::class.java,
                    BUN().putString("id",bean.id).ok()
                )
            }

        }


    }

    override fun start() {
        mPresenter?.getData(page,key)
    }

    override fun setData(data: MutableList<SearchResultBean>) {

        // hideLoading is called only while the dialog exists, so later pages skip it.
        if (DialogUtils.getmDialog() != null){
            hideLoading()
        }
        var size = data.size

        // Page 1 replaces the list even when the data is empty, so a refresh clears stale results.
        if (page == 1) {
            mAdapter.setList(data)
        } else {
            if (size > 0) {
                mAdapter.addData(data)
            }
        }

        // For example, if page 3 returns 0 items, nothing is appended and loadMoreEnd stops
        // further automatic loading.
        if (size == 0) {
            mAdapter.loadMoreModule.loadMoreEnd()
        } else {
            mAdapter.loadMoreModule.loadMoreComplete()
        }

        // The empty view is shown only when the first page comes back empty; an empty later page
        // keeps the loaded content visible.
        if (page==1&&size==0){
            multiple_status_view.showEmpty()
        }else{
            multiple_status_view.showContent()
        }
    }

    override fun showError(errorMsg: String) {
        super.showError(errorMsg)
        // A failed load-more steps the page back and lets the footer offer the same page again.
        if (page > 1 && mAdapter.loadMoreModule.failIfLoading()) page--
    }
}
