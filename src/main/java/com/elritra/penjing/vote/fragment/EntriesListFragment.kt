/*
 * Shows one vote's entries in a two-column grid, page by page, and lets a logged-in user vote for
 * an entry. A refresh sets page back to 1, scrolling near the end raises it, and either way
 * lazyLoad sends page, vote id and device to EntriesListPresenter. entriesListSuccess and
 * entriesListFailed then replace or append rows and keep page and the load-more footer in step. A
 * vote confirmed in the dialog is sent through the presenter, and voteSuccess updates the entry
 * remembered in operateBean. Posted MessageEventBean events mark an entry as voted by its id,
 * between registration in initView and removal in onDestroy.
 */
package com.elritra.penjing.vote.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.elritra.common.extension.gone
import com.elritra.common.extension.showToast
import com.elritra.common.ui.base.BaseMvpFragment
import com.elritra.common.utils.BUN
import com.elritra.common.utils.TokenUtils
import com.elritra.common.utils.UiSwitch
import com.elritra.penjing.R
import com.elritra.penjing.mvp.contract.EntriesListContract
import com.elritra.penjing.mvp.presenter.EntriesListPresenter
import com.elritra.penjing.shop.bean.MessageEventBean
import com.elritra.penjing.ui.ativity.LoginActivity
import com.elritra.penjing.ui.widget.CommonDialog
import com.elritra.penjing.vote.activity.EntriesDetailActivity
import com.elritra.penjing.vote.activity.EntriesSearchResultActivity
import com.elritra.penjing.vote.adapter.EntriesAdapter
import com.elritra.penjing.vote.bean.EntriesBean
import kotlinx.android.synthetic.main.fragment_entries_list.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 投票作品列表
 */
class EntriesListFragment :
    BaseMvpFragment<EntriesListContract.View, EntriesListPresenter>(),
    EntriesListContract.View {
    //当前投票操作的作品
    var operateBean: EntriesBean? = null
    private var itemList = arrayListOf<EntriesBean>()
    private val mAdapter by lazy { EntriesAdapter(itemList) }
    /**
     * Stays 0 until getInstance or initView sets it, and it goes into every list and vote request.
     */
    var voteId = 0
    /**
     * The 1-based page that the next lazyLoad asks for: refresh resets it to 1, load-more adds 1
     * and a failed load-more takes the 1 back.
     */
    var page = 1

    companion object {
        /**
         * The vote id is also stored in the arguments bundle, so initView can restore it after
         * the fragment is recreated.
         */
        fun getInstance(voteId: Int): EntriesListFragment {
            val fragment = EntriesListFragment()
            val args = Bundle()
            args.putInt("vote_id", voteId)
            fragment.arguments = args
            fragment.voteId = voteId
            return fragment
        }
    }

    override fun initView(view: View) {
        // EventBus throws if the same subscriber registers twice, so this check keeps a repeated
        // initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // A value in the arguments wins, and the current field is kept when there are no arguments
        // or no key.
        voteId = arguments?.getInt("vote_id", voteId) ?: voteId
        super.initView(view)
        recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.adapter = mAdapter
        swipeRefreshLayout.setColorSchemeResources(R.color.colorTheme)
        initLoadMore()
        // Loads page 1 right away, before any refresh or scroll.
        lazyLoad()
        swipeRefreshLayout.setOnRefreshListener {
            page = 1
            lazyLoad()
        }
        // The detail screen gets the tapped entry's id together with this fragment's vote id.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            UiSwitch.bundle(
                context,
                EntriesDetailActivity::class.java,
                BUN().putInt("id", itemList[position].id).putInt("vote_id", voteId).ok()
            )
        }
        searchTv.setOnClickListener {
            // An empty box does nothing, while any other text, spaces included, opens the search
            // results for this vote.
            if (TextUtils.isEmpty(searchEt.text)) {
                return@setOnClickListener
            } else {
                UiSwitch.bundle(
                    context,
                    EntriesSearchResultActivity::class.java,
                    BUN().putInt("vote_id", voteId).putString("keywords", searchEt.text.toString()).ok()
                )
            }
        }
        mAdapter.delegate = object : EntriesAdapter.Delegate {
            override fun vote(entriesBean: EntriesBean) {
                if (!TokenUtils.isLogin()) {
                    UiSwitch.single(context, LoginActivity::class.java)
                } else {
                    // Remembered so that voteSuccess knows which entry to update once the request
                    // succeeds.
                    operateBean = entriesBean
                    val commonDialog = CommonDialog(context)
                    commonDialog.setTitle("投票")
                    commonDialog.setRightText("确认")
                    commonDialog.setContent(
                        String.format(
                            "当前选择的投票对象为\n%d号作品%s,\n是否确认为该作品投票?",
                            entriesBean.id, entriesBean.title
                        )
                    )
                    commonDialog.show(object : CommonDialog.Delegate {
                        override fun agree() {
                            val map = HashMap<String, Any>()
                            map["work_id"] = entriesBean.id
                            map["vote_id"] = voteId
                            map["device"] = "app"
                            mPresenter?.vote(map)
                        }

                        override fun cancel() {

                        }
                    })
                }
            }
        }
    }

    override fun initListener() {
        super.initListener()
    }

    private fun initLoadMore() {
        // Load-more does not fire when the first page does not fill the screen.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        mAdapter.loadMoreModule.isAutoLoadMore = true
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            page++
            lazyLoad()
        }
    }

    override fun lazyLoad() {
        val map = HashMap<String, Any>()
        map["page"] = page
        map["vote_id"] = voteId
        map["device"] = "app"
        mPresenter?.entriesList(map)
    }

    override fun attachLayoutRes(): Int = R.layout.fragment_entries_list

    override fun createPresenter(): EntriesListPresenter {
        return EntriesListPresenter()
    }

    override fun entriesListSuccess(mList: List<EntriesBean>) {
        swipeRefreshLayout.isRefreshing = false
        mAdapter.loadMoreModule.loadMoreComplete()
        mAdapter.loadMoreModule.loadMoreEnd(false)
        val size = mList.size
        if (page == 1) {
            //刷新数据
            mAdapter.setList(mList)
        } else {
            //判断是否有更多数据
            if (size > 0) {
                //加载更多
                mAdapter.addData(mList)
            }
            // An empty later page hides the footer and stops further loading, so page stays at
            // that page's number, for example 3. A non-empty page puts the footer back so the next
            // scroll loads page + 1.
            if (size == 0) {
                mAdapter.loadMoreModule.loadMoreEnd(true)
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        }
        // Checks all rows the adapter holds, so an empty later page does not show the empty view
        // while earlier rows are still on screen.
        if (mAdapter.data.size == 0) {
            multiple_status_view.showEmpty()
            tv_nohite.gone()
        } else {
            multiple_status_view.showContent()
        }
    }

    override fun entriesListFailed(msg: String) {
        showToast(this@EntriesListFragment, msg)
        swipeRefreshLayout.isRefreshing = false
        // Takes back the load-more increment so a retry asks for the same page, and page 1 is
        // never lowered.
        if (page > 1) {
            page--
        }
        // Puts the footer into its failed state after any failed load, page 1 included.
        mAdapter.loadMoreModule.loadMoreFail()
    }

    override fun voteSuccess() {
        showToast(this@EntriesListFragment, "投票成功")
        // Changes the bean in place and then redraws the whole list, so the new flag and count
        // show without a reload.
        operateBean?.is_vote = 1
        operateBean?.votes = operateBean?.votes!! + 1
        mAdapter.notifyDataSetChanged()
    }

    override fun voteFailed(msg: String) {
        showToast(this@EntriesListFragment, msg)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(event: MessageEventBean) {
        // Looks through the list for the first entry whose id equals event.value1: i is raised
        // only after each check, so indices 0 to len are visited, and an empty list (len -1) skips
        // the loop. The list is redrawn even when nothing matched.
        var i = 0
        val len = itemList.size - 1
        if (i <= len) {
            do {
                if (itemList[i].id == event.value1) {
                    itemList[i].is_vote = 1
                    itemList[i].votes += 1
                    break
                }
            } while (i++ < len)
        }
        mAdapter.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the registration made in initView, so no events are delivered after the fragment is
        // destroyed.
        EventBus.getDefault().unregister(this)
    }

}
