/*
 * Shows a two-column staggered grid of master entries under a banner carousel, with paged loading.
 * lazyLoad asks the presenter for the current page and the banner, and results come back through
 * setData, setBannerData or showError. The page field is shared by all of them: load-more raises
 * it before the request, refresh resets it to 1, setData uses it to replace or append, and
 * showError steps it back on a failed load-more. Taps open a detail screen with the entry's id,
 * and the search box opens search with type "3".
 */
package com.elritra.penjing.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elritra.common.ui.base.BaseMvpFragment
import com.elritra.common.utils.BUN
import com.elritra.common.utils.UiSwitch
import com.elritra.penjing.R
import com.elritra.penjing.mvp.contract.MasterContract
import com.elritra.penjing.mvp.model.bean.BannerBean
import com.elritra.penjing.mvp.model.bean.MasterListBean
import com.elritra.penjing.mvp.presenter.MaterPresenter
import com.elritra.penjing.ui.adapter.ImageAdapter
import com.elritra.penjing.ui.adapter.MasterAdapter
import com.elritra.penjing.ui.ativity.MasterDetialsActivity
import com.elritra.penjing.ui.ativity.SearchActivity
import com.elritra.penjing.ui.widget.CommonSearchView
import com.elritra.penjing.utils.failIfLoading
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener

/**
 * @Description: 大师列表
 */
class MasterFragment : BaseMvpFragment<MasterContract.View, MasterContract.Presenter>(),
    MasterContract.View {

    private var mTitle: String? = null
    /**
     * Time of the last accepted refresh; starts at 0 so the first pull always runs.
     */
    private var lastclick = 0L

    companion object {
        fun getInstance(title: String): MasterFragment {
            val fragment = MasterFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            fragment.mTitle = title
            return fragment
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_master
    }

    override fun createPresenter(): MasterContract.Presenter? {
        return MaterPresenter()
    }

    /*大师列表*/
    var page = 1
    /**
     * Given to mAdapter when it is first built; setData changes rows only through the adapter.
     */
    private var itemList = ArrayList<MasterListBean>()

    var bannerList: MutableList<BannerBean> = mutableListOf()

    private val mAdapter by lazy { MasterAdapter(itemList) } //适配器
    private val imageAdapter by lazy { ImageAdapter(context, bannerList) } //适配器

    private fun initLoadMore(){
        // page is raised before the request, so the request asks for the next page; showError
        // lowers it again if that load fails. Example: with page 2 shown, reaching the end
        // requests page 3.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            page++
            mPresenter?.getData(page,"")
        }
        // Auto load-more asks for the next page when the list nears its end, without a tap on the
        // footer.
        mAdapter.loadMoreModule.isAutoLoadMore= true
    }

    override fun initView(view: View) {
        super.initView(view)
        this.view!!.findViewById<RecyclerView>(R.id.recyclerView).layoutManager =  StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL)
        this.view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        initLoadMore()
        this.view!!.findViewById<Banner<BannerBean, ImageAdapter>>(R.id.banner).setAdapter(imageAdapter).addBannerLifecycleObserver(this)

    }

    override fun initListener() {
        super.initListener()
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as MasterListBean
            // Reads the row from the adapter's own list, so rows appended by later pages resolve
            // too; only the id is passed on.
            UiSwitch.bundle(context, MasterDetialsActivity::class.java,BUN().putString("id",data.id).ok())
        }
        //进入搜索界面
        view!!.findViewById<CommonSearchView>(R.id.searchView).setOnClickListener({
            UiSwitch.bundle(
                context,
                SearchActivity::class.java,
                BUN().putString("type", "3").ok()
            )
        })
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setRefreshing(false)
            // Pulls within 2000 ms of the last accepted one are ignored, and the spinner is hidden
            // either way.
            if (System.currentTimeMillis() - lastclick >= 2000) {
                lastclick = System.currentTimeMillis()
                // Reset before lazyLoad so setData replaces the list instead of appending to it.
                page = 1
                lazyLoad()
            }
        }
    }


    override fun lazyLoad() {
       // Requests the current page, which is 1 at first load and after a refresh.
       mPresenter?.getData(page,"")//列表
       mPresenter?.getBannerData("3")//大师列表轮播图
    }

    override fun setData(data: List<MasterListBean>) {
        val size = data.size
        // Page 1 replaces all rows, even with an empty result; later pages append only non-empty
        // results.
        if (page == 1) {
            mAdapter.setList(data)
        } else {
            if (size > 0) {
                mAdapter.addData(data)
            }
        }
        // An empty page ends load-more; any other size marks it complete so the next page can be
        // asked for. Example: page 3 returns 0 rows, nothing is appended and the footer shows the
        // end.
        if(size == 0)
            mAdapter.loadMoreModule.loadMoreEnd()
        else
            mAdapter.loadMoreModule.loadMoreComplete()
    }

    /**
     * bannerList is the list imageAdapter was built with, so it is refilled in place; the listener
     * and indicator are set again on each call.
     */
    override fun setBannerData(data: List<BannerBean>) {
        bannerList.clear()
        bannerList.addAll(data)
        imageAdapter.setDatas(bannerList)
        imageAdapter.notifyDataSetChanged()
        view!!.findViewById<Banner<BannerBean, ImageAdapter>>(R.id.banner)
                .setOnBannerListener(OnBannerListener { data, _ ->
                    val data = data as BannerBean
                    //TODO 这里是banner点击事件
                }).setIndicator(CircleIndicator(context))
    }

    /**
     * The page > 1 check keeps a failed first load at page 1. Example: load-more for page 3 fails,
     * failIfLoading returns true, page goes back to 2, and the next load-more asks for 3 again.
     */
    override fun showError(errorMsg: String) {
        super.showError(errorMsg)
        // A failed load-more steps the page back and lets the footer offer the same page again.
        if (page > 1 && mAdapter.loadMoreModule.failIfLoading()) page--
    }
}
