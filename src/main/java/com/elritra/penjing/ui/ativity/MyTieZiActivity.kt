/*
 * Shows a paged list of the user's own posts. start asks the presenter for the current page, and
 * the answer comes back through setData or showError. Page 1 replaces the list and later pages
 * append to it. Pull-to-refresh resets page to 1, and load-more raises it. Opening a row stores
 * its position. An event-bus MsgEvent aimed at this activity class then updates that row's like or
 * comment count with a partial redraw.
 */
package com.elritra.penjing.ui.ativity

import com.elritra.common.event.MsgEvent
import com.elritra.common.event.MessageEvent
import androidx.recyclerview.widget.LinearLayoutManager

import com.elritra.common.ui.base.BaseMvpActivity
import com.elritra.common.ui.widget.TitleBar
import com.elritra.common.utils.BUN
import com.elritra.common.utils.UiSwitch
import com.elritra.penjing.R
import com.elritra.penjing.mvp.contract.TieZiContract
import com.elritra.penjing.mvp.model.bean.GuanZhuBean
import com.elritra.penjing.mvp.model.bean.TieZiBean
import com.elritra.penjing.mvp.presenter.TieZiPresenter
import com.elritra.penjing.ui.adapter.TieZiAdapter
import com.elritra.penjing.ui.adapter.diffUtil.DiffTieZiCallback
import com.elritra.penjing.utils.failIfLoading
import kotlinx.android.synthetic.main.activity_my_tie_zi.*

class MyTieZiActivity : BaseMvpActivity<TieZiContract.View, TieZiContract.Presenter>(),
    TieZiContract.View {
    // The page is 1-based. It goes up before each load-more request, is reset on refresh and goes
    // back down when a load-more fails.
    var page = 1
    var bannerList: MutableList<TieZiBean> = mutableListOf()
    // The adapter wraps bannerList, and the lazy delegate creates it on first use in initView.
    private val mAdapter: TieZiAdapter by lazy {
        TieZiAdapter(bannerList)
    }

    override fun initView() {
        super.initView()
        val title = findViewById<TitleBar>(R.id.titleBar)
        title.setView(this)

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = mAdapter
        // Taps on these child views go to the setOnItemChildClickListener set in initListener
        // rather than to the row click.
        mAdapter.addChildClickViewIds(
            R.id.iv_avatar,
            R.id.tv_type,
            R.id.ll_comment,
            R.id.tv_follow_count,
            R.id.iv_video_pic,
            R.id.iv_single_pic
        )
        initLoadMore()
        mAdapter.setDiffCallback(DiffTieZiCallback())
        mAdapter.setType("1")
    }

    override fun initListener() {
        super.initListener()
        mAdapter.setOnItemClickListener { adapter, view, position ->
            var bean = adapter.data[position] as TieZiBean
            // Stores the row so that onMessageEvent can update it when the detail screen reports a
            // like or a comment.
            currentPosition = position
            UiSwitch.bundle(
                this,
                TieZiDetialsActivity::class.java,
                BUN().putString("id", bean.id).putString("type", "5").ok()
            )
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            var bean = adapter.data[position] as TieZiBean
            when (view.id) {
                R.id.tv_type -> {
                    UiSwitch.bundle(
                        this,
                        TopicListActivity::class.java,
                        BUN().putString("module_id", bean.module_id)
                            .putString("module_ids", bean.module_ids)
                            .putString("module_name", bean.module_name)
                            .ok()
                    )
                }
                R.id.iv_video_pic -> {
                    // The player receives the first entry of videos as its url and video_image as
                    // its cover.
                    UiSwitch.bundle(
                        this, PlayVideoActivity::class.java, BUN()
                            .putString("url", bean.videos?.get(0) as String)
                            .putString("imageurl", bean.video_image)
                            .ok()
                    )
                }
                R.id.iv_single_pic -> {
                    // Opens the post's images in the browser, starting at the first one.
                    UiSwitch.imageBrowser(this, bean.images, 0)
                }
            }
        }
    }

    override fun start() {
        mPresenter?.getMyTiezi(page)
    }

    override fun createPresenter(): TieZiContract.Presenter {
        return TieZiPresenter()
    }

    // Example: page 1 with 3 items calls setList, loadMoreComplete and showContent. Page 2 with 0
    // items appends nothing, ends load-more and keeps the list visible. Page 1 with 0 items shows
    // the empty view.
    override fun setData(it: MutableList<TieZiBean>) {
        val size = it.size
        if (page == 1) {
            mAdapter.setList(it)
        } else {
            mAdapter.addData(it)
        }

        if (size == 0) {
            // An empty page marks paging as finished, so no further load-more fires until the list
            // is refreshed.
            mAdapter.loadMoreModule.loadMoreEnd(false);
        } else {
            mAdapter.loadMoreModule.loadMoreComplete();
        }

        if (page == 1 && size == 0) {
            multiple_status_view.showEmpty()
        } else {
            multiple_status_view.showContent()
        }
    }

    override fun setCollectData(data: MutableList<GuanZhuBean>) {

    }

    /**
     * 初始化加载更多
     */
    private fun initLoadMore() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // The page is raised before start, so the request asks for the next page.
            page++
            start()
        }
        mAdapter.loadMoreModule.isAutoLoadMore = true
        // 下拉刷新
        swipeRefreshLayout.setOnRefreshListener {
            // The spinner is hidden at once instead of waiting for the response.
            swipeRefreshLayout.isRefreshing = false
            // Resetting to page 1 makes setData replace the list instead of appending to it.
            page = 1
            start()
        }

    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_my_tie_zi
    }


    /** The row opened last, which the detail screen's like and comment events update. */
    private var currentPosition = -1

    // Turns on event-bus delivery, which onMessageEvent depends on.
    override fun useEventBus(): Boolean = true

    override fun onMessageEvent(messageEvent: MessageEvent) {
        super.onMessageEvent(messageEvent)
        // Only MsgEvents addressed to this activity class are handled, and only after a row has
        // been opened.
        if (messageEvent is MsgEvent && javaClass == messageEvent.activityClass && currentPosition != -1) {
            val map = messageEvent.map
            val bean = mAdapter.data[currentPosition]
            // When type_status is "1", the event is a like toggle. For example, likes "10" with
            // is_like "1" becomes "11", and with "0" it becomes "9". Any other event adds one
            // comment. Each payload redraws only the affected part of the row.
            if (map["type_status"] == "1") {
                bean.is_like = map["is_like"] as String
                bean.likes = "${bean.likes.toInt() + if (bean.is_like == "1") 1 else -1}"
                mAdapter.notifyItemChanged(currentPosition, mAdapter.ITEM_0_PAYLOAD)
            } else {
                bean.comments = "${bean.comments.toInt() + 1}"
                mAdapter.notifyItemChanged(currentPosition, mAdapter.ITEM_2_PAYLOAD)
            }
        }
    }

    override fun showError(errorMsg: String) {
        super.showError(errorMsg)
        // A failed load-more steps the page back and lets the footer offer the same page again.
        if (page > 1 && mAdapter.loadMoreModule.failIfLoading()) page--
    }
}
