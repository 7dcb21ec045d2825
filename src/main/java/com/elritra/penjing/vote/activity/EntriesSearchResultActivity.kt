/*
 * Lists vote entries that match a search keyword in a two-column grid, and lets the user vote for
 * one after a confirmation dialog. start reads vote_id and keywords from the intent, sets up
 * refresh, load-more, item clicks and the vote delegate, and then requests page 1. Every request
 * goes through lazyLoad, which reads the shared page field. The presenter answers through the View
 * callbacks: they stop the spinner, replace or append adapter data, and step page back after a
 * failed load-more. A successful vote here, or a MessageEventBean arriving over EventBus, marks
 * the matching entry as voted and raises its count by one.
 */
package com.elritra.penjing.vote.activity

import androidx.recyclerview.widget.GridLayoutManager

import com.elritra.common.extension.showToast
import com.elritra.common.ui.base.BaseMvpActivity
import com.elritra.common.utils.BUN
import com.elritra.common.utils.UiSwitch
import com.elritra.penjing.R
import com.elritra.penjing.mvp.contract.EntriesListContract
import com.elritra.penjing.mvp.presenter.EntriesListPresenter
import com.elritra.penjing.shop.bean.MessageEventBean
import com.elritra.penjing.ui.widget.CommonDialog
import com.elritra.penjing.vote.adapter.EntriesAdapter
import com.elritra.penjing.vote.bean.EntriesBean
import com.chad.library.adapter.base.loadmore.LoadMoreStatus

import kotlinx.android.synthetic.main.activity_search_result.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EntriesSearchResultActivity : BaseMvpActivity<EntriesListContract.View, EntriesListPresenter>(), EntriesListContract.View {

    override fun createPresenter(): EntriesListPresenter {
        return EntriesListPresenter()
    }

    private lateinit var keywords: String
    /**
     * Holds the entry last passed to the vote dialog so voteSuccess knows which item to update. A
     * second vote prompt before the first reply arrives overwrites it.
     */
    var operateBean: EntriesBean? = null
    var voteId  = 0
    var page =1
    private var itemList: ArrayList<EntriesBean> = ArrayList()
    private val mAdapter: EntriesAdapter by lazy {
        EntriesAdapter(itemList)
    }


    override fun start() {
        // Registered here and unregistered in onDestroy, so handleEvent only receives events while
        // this activity exists.
        EventBus.getDefault().register(this)
        titleBar.setView(this)
        voteId = intent.getIntExtra("vote_id",0)
        // When the extra is missing, toString on the null result yields the text "null", and that
        // text is sent as the keyword.
        keywords = intent.getStringExtra("keywords").toString()
        recyclerView.layoutManager = GridLayoutManager(baseContext,2)
        recyclerView.adapter = mAdapter

        swipeRefreshLayout.setColorSchemeResources(R.color.colorTheme)
        initLoadMore()
        lazyLoad()
        swipeRefreshLayout.setOnRefreshListener {
            // Resetting to 1 makes entriesListSuccess replace the list instead of appending to it.
            page = 1
            lazyLoad()
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            UiSwitch.bundle(this, EntriesDetailActivity::class.java,
                BUN().putInt("id", itemList[position].id).putInt("vote_id", voteId).ok())
        }

        mAdapter.delegate = (object : EntriesAdapter.Delegate{
            override fun vote(entriesBean: EntriesBean) {
                operateBean = entriesBean
                val dialog = CommonDialog(this@EntriesSearchResultActivity)
                dialog.setTitle("投票")
                dialog.setRightText("确认")
                dialog.setContent(String.format("当前选择的投票对象为\n%d号作品%s,\n是否确认为该作品投票?", entriesBean.id, entriesBean.title))
                dialog.show(object : CommonDialog.Delegate {
                    override fun agree() {
                        val map = HashMap<String,Any>()
                        map["work_id"] = entriesBean.id
                        map["vote_id"] = voteId
                        map["device"] = "app"
                        mPresenter?.vote(map)
                    }
                    override fun cancel() {
                    }
                })
            }

        })
    }

    fun lazyLoad(){
        val map = HashMap<String,Any>()
        map["page"] = page
        map["vote_id"] = voteId
        map["device"] = "app"
        map["keywords"] = keywords
        mPresenter?.entriesList(map)
    }

    private fun initLoadMore(){
        // Load-more only fires once the first page fills the screen.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        mAdapter.loadMoreModule.isAutoLoadMore = true
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // page advances before the request is sent. If it fails, showError or
            // entriesListFailed steps page back, so the next scroll retries the same page.
            page = page + 1
            lazyLoad()
        }
    }

    override fun attachLayoutRes(): Int {
       return R.layout.activity_search_result
    }

    override fun showError(errorMsg: String) {
        super.showError(errorMsg)
        swipeRefreshLayout.isRefreshing = false
        // Only a failed load-more rolls back. For example, a failure while fetching page 3 returns
        // page to 2, but a failed refresh leaves page at 1.
        if (page > 1 && mAdapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.Loading) page = page - 1
        mAdapter.loadMoreModule.loadMoreFail()
    }

    override fun entriesListSuccess(mList: List<EntriesBean>) {
        swipeRefreshLayout.isRefreshing = false
        mAdapter.loadMoreModule.loadMoreComplete()
        val size = mList.size
        // Page 1 replaces the whole list. A later page is appended, and an empty later page ends
        // load-more.
        if (page == 1) {
            mAdapter.setList(mList)
        } else {
            if (size > 0) {
                mAdapter.addData(mList)
            }
            if (size == 0) {
                mAdapter.loadMoreModule.loadMoreEnd(true)
            }
        }

        // The empty view depends on the adapter's total data, so an empty later page still leaves
        // the existing content visible.
        if (mAdapter.data.size == 0) {
            multiple_status_view.showEmpty()
        } else {
            multiple_status_view.showContent()
        }
    }

    override fun entriesListFailed(msg: String) {
        showToast(msg)
        swipeRefreshLayout.isRefreshing = false
        if (page > 1 && mAdapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.Loading) page = page - 1
        mAdapter.loadMoreModule.loadMoreFail()
    }

    override fun voteSuccess() {
        showToast("投票成功")
        operateBean?.is_vote = 1
        // Updates the stored bean in place and then redraws every item, not just the changed
        // position.
        operateBean?.votes = operateBean?.votes!! + 1
        mAdapter.notifyDataSetChanged()
    }

    override fun voteFailed(msg: String) {
        showToast(msg)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(event: MessageEventBean) {
        // Stops at the first entry whose id equals event.value1. If no entry matches, nothing
        // changes, but the grid is still redrawn.
        for (index in 0..itemList.size-1) {
            if (itemList[index].id == event.value1) {
                itemList[index].is_vote = 1
                itemList[index].votes = itemList[index].votes + 1
                break
            }
        }
        mAdapter.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
