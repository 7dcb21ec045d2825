/*
 * Shows a two-column grid of goods that match a keyword passed in the launching intent, and
 * fetches them page by page through the presenter. Pull-to-refresh resets the page to 1, and
 * load-more raises it by one; both then call lazyLoad, which writes the page and keyword into the
 * shared request map. The presenter answers with setGoodsList or showError, which use the current
 * page to decide whether to replace or append the list, and to undo a failed page increment.
 */
package com.elritra.penjing.shop.activity

import androidx.recyclerview.widget.GridLayoutManager
import com.elritra.common.extension.gone
import com.elritra.common.ui.base.BaseMvpActivity
import com.elritra.common.utils.BUN
import com.elritra.common.utils.UiSwitch
import com.elritra.penjing.R
import com.elritra.penjing.mvp.contract.SearchGoodsListContract
import com.elritra.penjing.mvp.presenter.SearchGoodsListPresenter
import com.elritra.penjing.shop.bean.GoodsBean
import com.elritra.penjing.ui.adapter.SearchGoodsAdapter
import kotlinx.android.synthetic.main.activity_search_result.*

class GoodsSearchResultActivity :
    BaseMvpActivity<SearchGoodsListContract.View, SearchGoodsListPresenter>(),
    SearchGoodsListContract.View {
    override fun createPresenter(): SearchGoodsListPresenter = SearchGoodsListPresenter()

    private lateinit var keywords: String
    // Page number sent with the next request; at 1 the result replaces the list, and at higher
    // values it is appended.
    var page = 1 //当前页，默认1
    private var itemList = ArrayList<GoodsBean>()//列表数据
    private val mAdapter: SearchGoodsAdapter by lazy {
        SearchGoodsAdapter(itemList)
    }
    // Request parameters reused on every call; "page" and "keywords" are overwritten before each
    // hand-off to the presenter.
    private var map: HashMap<String, Any> = HashMap()

    override fun start() {
        titleBar.setView(this)
        // toString turns a missing extra into the text "null", so keywords is always initialised
        // before it goes into the map.
        keywords = intent.getStringExtra("keywords").toString()
        recyclerView.layoutManager = GridLayoutManager(baseContext, 2)
        recyclerView.adapter = mAdapter
        swipeRefreshLayout.setColorSchemeResources(R.color.colorTheme)
        initLoadMore()
        map["page"] = page
        map["keywords"] = keywords
        mPresenter?.getGoodsList(map)
        swipeRefreshLayout.setOnRefreshListener {
            page = 1
            lazyLoad()
        }
        // The position indexes itemList, which is the list handed to the adapter, so it points at
        // the tapped goods.
        mAdapter.setOnItemClickListener { adapter, view, i ->
            UiSwitch.bundle(
                this,
                GoodsDetailActivity::class.java,
                BUN()
                    .putInt("id", itemList[i].id)
                    .ok()
            )
        }
    }

    /**
     * 数据懒加载:下拉刷新或加载更多
     */
    fun lazyLoad() {
        map["page"] = page
        map["keywords"] = keywords
        mPresenter?.getGoodsList(map)
    }

    /**
     * 初始化加载更多列表
     */
    private fun initLoadMore() {
        // Load-more fires on its own when the list end is reached, but only after the first page
        // fills the screen.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        mAdapter.loadMoreModule.isAutoLoadMore = true
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            page++
            lazyLoad()
        }
    }

    /**
     * 网络错误处理
     */
    override fun showError(errorMsg: String) {
        super.showError(errorMsg)
        // Undoes the load-more increment so the next scroll retries the same page; page 1 is left
        // unchanged.
        if (page > 1) {
            page--
        }
        swipeRefreshLayout.isRefreshing = false
        mAdapter.loadMoreModule.loadMoreFail()
    }

    override fun setGoodsList(mList: MutableList<GoodsBean>) {
        swipeRefreshLayout.isRefreshing = false
        mAdapter.loadMoreModule.loadMoreComplete()
        val size = mList.size
        if (page == 1) {
            mAdapter.setList(mList)
        } else {
            if (size > 0) {
                mAdapter.addData(mList)
            }
            if (size == 0) {
                // An empty later page ends paging, e.g. page 3 returning 0 items stops any further
                // load-more calls.
                mAdapter.loadMoreModule.loadMoreEnd(true)//true是中间没有更多数据。false在footerView展示“没有更多了”TextView
            }
        }
        // The empty state checks the adapter's total data, so an empty appended page after earlier
        // results still shows the content.
        if (mAdapter.data.size == 0) {
            multiple_status_view.showEmpty()
            tv_nohite.gone()
        } else {
            multiple_status_view.showContent()
        }
    }

    override fun attachLayoutRes(): Int = R.layout.activity_search_result
}
