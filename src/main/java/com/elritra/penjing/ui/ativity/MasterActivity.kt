/*
 * Shows a paged two-column staggered list of master items above a banner, filled by MaterPresenter
 * through the MasterContract.View callbacks setData and setBannerData. page holds the page last
 * requested: a refresh resets it to 1, load-more raises it by one, and showError steps it back
 * when a load-more fails. Tapping an item opens MasterDetialsActivity with the item id, and the
 * search view opens SearchActivity with type "3".
 */
package com.elritra.penjing.ui.ativity

import com.elritra.penjing.utils.failIfLoading
import com.youth.banner.Banner
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.elritra.common.ui.base.BaseMvpActivity
import com.elritra.common.utils.BUN
import com.elritra.common.utils.UiSwitch
import com.elritra.penjing.R
import com.elritra.penjing.mvp.contract.MasterContract
import com.elritra.penjing.mvp.model.bean.BannerBean
import com.elritra.penjing.mvp.model.bean.MasterListBean
import com.elritra.penjing.mvp.presenter.MaterPresenter
import com.elritra.penjing.ui.adapter.ImageAdapter
import com.elritra.penjing.ui.adapter.MasterAdapter
import com.youth.banner.indicator.CircleIndicator
import kotlinx.android.synthetic.main.fragment_master.*

class MasterActivity: BaseMvpActivity<MasterContract.View, MasterContract.Presenter>() ,MasterContract.View{

    override fun createPresenter(): MasterContract.Presenter {
        return MaterPresenter()
    }

    // setData compares this with 1 to choose between replacing the list and appending to it.
    var page = 1
    override fun attachLayoutRes(): Int {
        return R.layout.fragment_master
    }

    // The list the adapter is built with; mAdapter is created lazily on first use in initView.
    private var itemList = ArrayList<MasterListBean>()
    var bannerList:MutableList<BannerBean> = mutableListOf()

    private val mAdapter : MasterAdapter by lazy {
        MasterAdapter(itemList)
    }

    private val imageAdapter : ImageAdapter by lazy {
        ImageAdapter(baseContext,bannerList)
    }

    override fun initView() {
        super.initView()
        recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.adapter = mAdapter
        initLoadMore()
        (banner as Banner<BannerBean, ImageAdapter>).setAdapter(imageAdapter).addBannerLifecycleObserver(this)
    }

    private fun initLoadMore() {
        // page is raised before the request, so a failed page must be stepped back in showError.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            page++
            mPresenter?.getData(page,"")


        }
        //自动加载更多
        mAdapter.loadMoreModule.isAutoLoadMore = true

    }

    // Loads whatever page holds, which is 1 on first start.
    override fun start() {
        lazyLoad()
    }


    override fun initListener() {
        super.initListener()
        // The cast assumes every adapter item is a MasterListBean.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean: MasterListBean = adapter.data[position] as MasterListBean
            UiSwitch.bundle(this,MasterDetialsActivity::class.java, BUN().putString("id",bean.id).ok())

        }

        searchView.setOnClickListener {
            //跳转到搜索页面

            UiSwitch.bundle(this,SearchActivity::class.java, BUN().putString("type","3").ok())
        }
        swipeRefreshLayout.setOnRefreshListener {
            // The spinner is stopped at once. A refresh within 2000 ms of the last accepted one, or
            // while a load-more request is pending, is ignored.
            swipeRefreshLayout.isRefreshing = false
            if (System.currentTimeMillis() - lastclick >= 2000 && !mAdapter.loadMoreModule.isLoading) {
                //刷新数据
                lastclick = System.currentTimeMillis()
                page = 1
                lazyLoad()
            }
        }
    }

    // Starting at 0 lets the first pull-to-refresh through.
    private var lastclick: Long = 0

    // Requests list page page with an empty second argument, and banner group "3".
    fun lazyLoad()  {
        mPresenter?.getData(page,"")
        mPresenter?.getBannerData("3")
    }

    override fun setData(data: List<MasterListBean>) {
        //控制下拉刷新
        val dataSize = data.size
        // E.g. page 1 with 10 items replaces the list; page 3 with 0 items adds nothing and calls
        // loadMoreEnd, which stops further auto-loading; page 3 with 8 items appends them and
        // calls loadMoreComplete.
        if (page == 1) {
            //刷新
            mAdapter.setList(data)
        } else {
            if (dataSize > 0) {
                mAdapter.addData(data)
            }
        }
        if (dataSize == 0) {
            mAdapter.loadMoreModule.loadMoreEnd()
        } else {
            mAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    override fun setBannerData(data: List<BannerBean>) {
        // bannerList is the same list imageAdapter was built with, so it is cleared and refilled
        // in place before setDatas.
        bannerList.clear()
        bannerList.addAll(data)
        imageAdapter.setDatas(bannerList)
        imageAdapter.notifyDataSetChanged()

        // The click listener and indicator are set again on every banner load.
        banner.setOnBannerListener { data, position ->
            var bannerBean = data as BannerBean
        }
            .setIndicator(CircleIndicator(baseContext))

    }

    // E.g. when loading page 3 fails, page drops back to 2, so the next load-more asks for page 3
    // again; page 1 failures leave page unchanged.
    override fun showError(errorMsg: String) {
        super.showError(errorMsg)
        // A failed load-more steps the page back and lets the footer offer the same page again.
        if (page > 1 && mAdapter.loadMoreModule.failIfLoading()) page--
    }
}
