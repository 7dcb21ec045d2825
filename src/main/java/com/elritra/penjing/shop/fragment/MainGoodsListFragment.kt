/*
 * Shows the goods of one category in a two-column staggered grid with pull-to-refresh and
 * automatic load-more. Refresh, load-more and the initial load all ask the presenter for the
 * current page of the category. The presenter answers through setGoodsList or showError, which
 * update the adapter, the load-more state and the empty view. The shared page counter ties these
 * paths together.
 */
package com.elritra.penjing.shop.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.elritra.common.extension.gone
import com.elritra.common.ui.base.BaseMvpFragment
import com.elritra.common.utils.BUN
import com.elritra.common.utils.UiSwitch
import com.elritra.penjing.R
import com.elritra.penjing.mvp.contract.MainGoodsListContract
import com.elritra.penjing.mvp.presenter.MainGoodsListPresenter
import com.elritra.penjing.shop.activity.GoodsDetailActivity
import com.elritra.penjing.shop.bean.CategoryBean
import com.elritra.penjing.shop.bean.GoodsBean
import com.elritra.penjing.ui.adapter.MainGoodsAdapter
import kotlinx.android.synthetic.main.common_recyclerview.*

/*
* 普通商品列表Fragment
* */
class MainGoodsListFragment : BaseMvpFragment<MainGoodsListContract.View, MainGoodsListPresenter>(), MainGoodsListContract.View {

    // Filled from the arguments in initView; while null, no goods are requested.
    var categoryBean: CategoryBean? = null
    // One-based page to request: refresh resets it to 1, load-more raises it before asking, and
    // showError lowers it again.
    var page = 1
    private var itemList = arrayListOf<GoodsBean>()
    private val mAdapter: MainGoodsAdapter by lazy {
        MainGoodsAdapter(itemList)
    }

    override fun initView(view: View) {
        super.initView(view)
        categoryBean = arguments?.getSerializable("categoryBean") as CategoryBean?
        recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.adapter = mAdapter

        swipeRefreshLayout.setColorSchemeResources(R.color.colorTheme)

        initLoadMore()

        categoryBean?.run {
            mPresenter?.getGoodsList(id, page)
        }

        swipeRefreshLayout.setOnRefreshListener {
            page = 1
            lazyLoad()
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            UiSwitch.bundle(context, GoodsDetailActivity::class.java, BUN()
                    .putInt("id", itemList[position].id)
                    .ok())
        }

    }

    override fun initListener() {
        super.initListener()
    }

    private fun initLoadMore() {
        // Load-more does not fire when the first page is too short to fill the screen.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        mAdapter.loadMoreModule.isAutoLoadMore = true
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // From page 2, this requests page 3; if that fails, showError returns to 2 so the next
            // try asks for page 3 again.
            page++
            lazyLoad()
        }
    }

    override fun lazyLoad() {
        categoryBean?.run {
            mPresenter?.getGoodsList(id, page)
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.common_recyclerview
    }

    override fun createPresenter(): MainGoodsListPresenter {
        return MainGoodsListPresenter()
    }

    override fun showError(errorMsg: String) {
        super.showError(errorMsg)
        swipeRefreshLayout.isRefreshing = false
        // The guard keeps page from dropping below 1 when the first page fails.
        if (page > 1) page--
        mAdapter.loadMoreModule.loadMoreFail()
    }

    override fun setGoodsList(mList: MutableList<GoodsBean>) {
        swipeRefreshLayout.isRefreshing = false
        mAdapter.loadMoreModule.loadMoreComplete()
        // Page 1 keeps this not-at-end state; later pages override it below.
        mAdapter.loadMoreModule.loadMoreEnd(false)
        val size = mList.size
        // Page 1 replaces the whole list; later pages append, and an empty later page marks the
        // end of loading.
        if (page == 1) {
            mAdapter.setList(mList)
        } else {
            if (size > 0) {
                mAdapter.addData(mList)
            }
            if (size == 0) {
                mAdapter.loadMoreModule.loadMoreEnd(true)
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        }

        // Checked after the update, so the empty view appears when the first page returns no
        // items.
        if(mAdapter.data.size==0){
            multiple_status_view.showEmpty()
            gone(tv_nohite)
        }else{
            multiple_status_view.showContent()
        }

    }

    companion object{
        /**
         * 新建实例
         */
        fun getInstance(categoryBean:CategoryBean): MainGoodsListFragment =
                MainGoodsListFragment().apply {
                    // Stored as a Serializable and read back by the same key in initView.
                    arguments = Bundle( ).apply{
                        // The category goes into the arguments Bundle, so a fragment that the
                        // system recreates still asks for its goods.
                        putSerializable("categoryBean", categoryBean)                    }
                }
    }
}
