/*
 * Shows a two-column staggered grid of bonsai entries with a banner above it, paging the list
 * through the presenter. lazyLoad requests the current page and the banner set on every call, and
 * results come back in setData and setBannerData. The shared page counter is raised by load-more
 * and reset to 1 by a throttled pull-to-refresh. showError steps it back after a failed load-more.
 * Tapping an entry opens its details by id, and the search box opens the search screen.
 */
package com.elritra.penjing.ui.fragment

import com.elritra.penjing.utils.failIfLoading
import com.youth.banner.Banner
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.elritra.common.extension.gone
import com.elritra.common.extension.visible
import com.elritra.common.ui.base.BaseMvpFragment
import com.elritra.common.utils.BUN
import com.elritra.common.utils.UiSwitch
import com.elritra.penjing.R
import com.elritra.penjing.mvp.contract.BonsaiContract
import com.elritra.penjing.mvp.model.bean.BannerBean
import com.elritra.penjing.mvp.model.bean.BonsaiListBean
import com.elritra.penjing.mvp.presenter.BonsaiPresenter
import com.elritra.penjing.ui.adapter.BonsaiAdapter
import com.elritra.penjing.ui.adapter.ImageAdapter
import com.elritra.penjing.ui.ativity.BonsaiDetialsActivity
import com.elritra.penjing.ui.ativity.SearchActivity
import com.youth.banner.indicator.CircleIndicator
import kotlinx.android.synthetic.main.fragment_bonsai.*

class BonsaiFragment : BaseMvpFragment<BonsaiContract.View, BonsaiContract.Presenter>(), BonsaiContract.View {
    companion object {
        fun getInstance(title: String): BonsaiFragment {
            val fragment = BonsaiFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            // The bundle carries nothing, so the title lives only in this field.
            fragment.mTitle = title
            return fragment
        }
    }

    // Time in milliseconds of the last accepted refresh; starting at 0 lets the first pull
    // through.
    private var lastclick = 0L
    private var mTitle: String? = null

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_bonsai
    }

    private var itemList: ArrayList<BonsaiListBean> = arrayListOf()
    var bannerList: MutableList<BannerBean> = mutableListOf()
    private val mAdapter: BonsaiAdapter by lazy { BonsaiAdapter(itemList) }
    // Built over bannerList, which setBannerData refills before telling the adapter to redraw.
    private val imageAdapter: ImageAdapter by lazy { ImageAdapter(context, bannerList) }


    override fun initView(view: View) {
        super.initView(view)
        // Two columns laid out vertically, so items of different heights are staggered.
        recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.adapter = mAdapter
        (banner as Banner<BannerBean, ImageAdapter>).setAdapter(imageAdapter).addBannerLifecycleObserver(this)
        initLoadMore()
    }

    override fun initListener() {
        super.initListener()
        // The position indexes the adapter's current data as left by setList or addData, and the
        // entry's id goes to the details screen under "id".
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bonsaiListBean = adapter.data[position] as BonsaiListBean
            UiSwitch.bundle(
                context,
                BonsaiDetialsActivity::class.java,
                BUN().putString("id", bonsaiListBean.id).ok()
            )
        }
        searchView.setOnClickListener {
            UiSwitch.bundle(context, SearchActivity::class.java, BUN().putString("type", "2").ok())
        }
        swipeRefreshLayout.setOnRefreshListener {
            swipeRefreshLayout.isRefreshing = false
            // Refreshes within 2000 ms of the last accepted one are dropped: with lastclick at
            // 10000, a pull at 11500 does nothing, while one at 12500 updates lastclick and
            // reloads page 1.
            if (System.currentTimeMillis() - lastclick < 2000) {
            } else {
                lastclick = System.currentTimeMillis()
                page = 1
                lazyLoad()
            }
        }
    }


    private fun initLoadMore() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // Raising page first makes setData append the next page instead of replacing the grid.
            page += 1
            lazyLoad()
        }
        mAdapter.loadMoreModule.isAutoLoadMore = true
    }


    override fun lazyLoad() {
        // Both requests go out on every call, including each load-more, so the banner set is
        // fetched again with every page.
        mPresenter?.getData(page, "")

        mPresenter?.getBannerData("2")
    }

    override fun createPresenter(): BonsaiContract.Presenter {
        return BonsaiPresenter()
    }

    var page = 1

    override fun setData(data: MutableList<BonsaiListBean>) {
        val dataSize = data.size
        // On page 1 even an empty result replaces the list and clears the grid; on a later page an
        // empty result leaves the rows alone and only ends load-more.
        if (page == 1) {
            mAdapter.setList(data)
        } else {
            if (dataSize > 0)
                mAdapter.addData(data)
        }
        if (dataSize == 0) {
            mAdapter.loadMoreModule.loadMoreEnd()
        } else {
            mAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    override fun setBannerData(data: MutableList<BannerBean>) {
        // Cleared first so that a new result replaces the old banners instead of adding to them;
        // an empty result hides the banner completely.
        bannerList.clear()
        if (data.isNotEmpty()) {
            bannerList.addAll(data)
            banner.visible()
            imageAdapter.setDatas(bannerList)
            imageAdapter.notifyDataSetChanged()
        } else {
            banner.gone()
        }
        // Runs on every banner result, so the listener and indicator are set
        // again each time.
        banner.setOnBannerListener { data, position ->
            val bean: BannerBean = data as BannerBean
            //啥也不干
        }.setIndicator(CircleIndicator(context));
    }

    override fun showError(errorMsg: String) {
        super.showError(errorMsg)
        // A failed load-more steps the page back and lets the footer offer the same page again.
        if (page > 1 && mAdapter.loadMoreModule.failIfLoading()) page--
    }
}
