/*
 * Shows a two-column, paged grid of live rooms from the presenter, with pull-to-refresh and
 * automatic load-more, and opens a tapped room as a viewer. start() wires the views, asks for page
 * 1 and requests the RongIM token. The presenter answers through liveListSuccess, showError,
 * showMsg and getRongTokenSuccess. The page field is shared by all of these: load-more raises it,
 * refresh resets it, and a failure rolls it back.
 */
package com.elritra.penjing.live.activity

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.elritra.common.extension.gone
import com.elritra.common.extension.showToast
import com.elritra.common.ui.base.BaseMvpActivity
import com.elritra.common.utils.SPUtil
import com.elritra.penjing.R
import com.elritra.penjing.live.adapter.LiveListAdapter
import com.elritra.penjing.live.bean.LiveListBean
import com.elritra.penjing.live.value.ChatroomInfo
import com.elritra.penjing.live.value.RoleType
import com.elritra.penjing.mvp.contract.LiveListContract
import com.elritra.penjing.mvp.presenter.LiveListPresenter
import com.elritra.penjing.vote.bean.EntriesBean
import com.luck.picture.lib.tools.ToastUtils
import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import kotlinx.android.synthetic.main.activity_search_result.*
import java.io.Serializable

class LiveListActivity : BaseMvpActivity<LiveListContract.View, LiveListPresenter>(), LiveListContract.View {
    private var keywords: String? = null
    var voteId = 0
    var token: String? = null
    var itemList = ArrayList<LiveListBean>()
    /**
     * Page number sent with each list request. Because failures undo the increment, it always
     * names the last page that loaded or the one now being fetched.
     */
    var page = 1
    /**
     * Created on first use with itemList as its initial data.
     */
    private val mAdapter: LiveListAdapter by lazy {
        LiveListAdapter(itemList)
    }
    var operateBean : EntriesBean ?= null
    override fun createPresenter(): LiveListPresenter? {
        return LiveListPresenter()
    }

    override fun attachLayoutRes(): Int = R.layout.activity_search_result

    override fun start() {
        titleBar.setView(this)
        titleBar.setTitle("直播列表")
        // A missing extra leaves voteId at 0.
        voteId = intent.getIntExtra("vote_id",0)
        keywords = intent.getStringExtra("keywords")
        recyclerView.layoutManager = GridLayoutManager(baseContext, 2)
        recyclerView.adapter = mAdapter
        swipeRefreshLayout.setColorSchemeResources(R.color.colorTheme)
        initLoadMore()
        // The first request goes out for page 1 before the refresh listener is set.
        lazyLoad()
        swipeRefreshLayout.setOnRefreshListener {
            // Resetting to 1 makes liveListSuccess replace the list instead of appending to it.
            page = 1
            lazyLoad()
        }
        // Both branches build the room info from itemList at the tapped position. If the chat
        // connection is down, it connects first with the stored token and opens the room only on
        // success; on error it shows a toast.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (RongIM.getInstance().currentConnectionStatus !=
                    RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                RongIM.connect(token, object : RongIMClient.ConnectCallback() {
                    override fun onSuccess(userId: String?) {
                        // The item id is passed as a string, the user id comes from SPUtil, and
                        // the image is passed twice.
                        val info = ChatroomInfo(itemList[position].id.toString(), itemList[position].room_id, itemList[position].title,
                             SPUtil.getString("user_id"), itemList[position].image,itemList[position].image)
                        // The room opens in viewer mode; both extras are passed as Serializable.
                        startActivity(Intent(this@LiveListActivity, RoomInfoActivity::class.java).putExtra("roominfo", info as Serializable)
                                .putExtra("roletype", RoleType.VIEWER as Serializable))
                    }

                    override fun onError(p0: RongIMClient.ConnectionErrorCode?) {
                        ToastUtils.s(this@LiveListActivity, "连接失败")
                    }

                    override fun onDatabaseOpened(p0: RongIMClient.DatabaseOpenStatus?) {
                    }
                })
            } else {
                val info = ChatroomInfo(itemList[position].id.toString(), itemList[position].room_id, itemList[position].title,
                 SPUtil.getString("user_id"), itemList[position].image,itemList[position].image)
                startActivity(Intent(this@LiveListActivity, RoomInfoActivity::class.java).putExtra("roominfo", info as Serializable)
                        .putExtra("roletype", RoleType.VIEWER as Serializable))
            }
        }
        // The token arrives asynchronously, so token stays null until getRongTokenSuccess runs.
        mPresenter?.getRongToken()
    }

    fun lazyLoad() {
        val map = HashMap<String, Any>()
        map.apply {
            put("page", page)
        }
        mPresenter?.liveList(map)
    }

    /**
     * 分页
     */
    private fun initLoadMore() {
        // Load-more does not fire when the first page does not fill the screen. When enabled, it
        // fires automatically at the end of the scroll.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        mAdapter.loadMoreModule.isAutoLoadMore = true
        mAdapter.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // The page advances before the request; showError and showMsg undo this if the
                // request fails.
                page++
                lazyLoad()
            }
        })
    }

    override fun showError(errorMsg: String) {
        super.showError(errorMsg)
        swipeRefreshLayout.isRefreshing = false
        // Rolling back lets the next load-more retry the same page. The guard keeps page from
        // going below 1.
        if (page > 1) page--
        mAdapter.loadMoreModule.loadMoreFail()
    }

    /**
     * 列表成功
     */
    override fun liveListSuccess(mList: List<LiveListBean>) {
        swipeRefreshLayout.isRefreshing = false
        // The footer is reset before the data changes.
        mAdapter.loadMoreModule.loadMoreComplete()
        val size = mList.size
        // Page 1 replaces everything. A later page appends its items, and an empty later page ends
        // load-more for good (for example, page 3 returning 0 items).
        if (page == 1) {
            mAdapter.setList(mList)
        } else {
            if (size > 0) {
                mAdapter.addData(mList)
            }
            if (size == 0) {
                mAdapter.loadMoreModule.loadMoreEnd(false)
            }
        }
        // Emptiness is judged by the adapter's whole dataset, so an empty later page after earlier
        // content still shows the content.
        if (mAdapter.data.size == 0) {
            multiple_status_view.showEmpty()
            tv_nohite.gone()
        }else{
            multiple_status_view.showContent()
        }
    }

    /**
     * 错误
     */
    override fun showMsg(msg: String) {
        // Same recovery as showError, but the message is shown as a toast.
        showToast(msg)
        swipeRefreshLayout.isRefreshing = false
        if (page > 1) page--
        mAdapter.loadMoreModule.loadMoreFail()
    }

    /**
     * 获取融云token失败
     */
    override fun getRongTokenFialed(msg: String) {

    }

    /**
     * 获取融云token
     */
    override fun getRongTokenSuccess(rongToken: String) {
        // Kept for the item click handler, which connects with it when the chat connection is
        // down.
        token = rongToken
    }
}
