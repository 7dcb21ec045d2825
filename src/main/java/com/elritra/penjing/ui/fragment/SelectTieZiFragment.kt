/*
 * Shows a paged list of posts in a RecyclerView. It loads either a feed for the given type or,
 * when type is "3", the user's collected posts. lazyLoad and refreshData ask the presenter for a
 * page, and the results arrive in setData or setCollectData. Both of those finish in setTieZiData,
 * which sets the load-more footer and the empty or content view. Tapping an item records
 * currentPosition, so later MsgEvent events addressed to this class can patch like and comment
 * counts on that row in place. The page field is shared: load-more increments it, refreshData
 * resets it to 1, and showError steps it back.
 */
package com.elritra.penjing.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.elritra.common.event.MessageEvent
import com.elritra.common.event.MsgEvent
import com.elritra.common.ui.base.BaseMvpFragment
import com.elritra.common.utils.BUN
import com.elritra.common.utils.TokenUtils
import com.elritra.common.utils.UiSwitch
import com.elritra.penjing.R
import com.elritra.penjing.mvp.contract.TieZiContract
import com.elritra.penjing.mvp.model.bean.GuanZhuBean
import com.elritra.penjing.mvp.model.bean.TieZiBean
import com.elritra.penjing.mvp.presenter.TieZiPresenter
import com.elritra.penjing.ui.adapter.TieZiAdapter
import com.elritra.penjing.ui.adapter.diffUtil.DiffTieZiCallback
import com.elritra.penjing.ui.ativity.LoginActivity
import com.elritra.penjing.ui.ativity.PlayVideoActivity
import com.elritra.penjing.ui.ativity.TieZiDetialsActivity
import com.elritra.penjing.ui.ativity.TopicListActivity
import com.elritra.penjing.utils.failIfLoading
import kotlinx.android.synthetic.main.fragment_tiezi.*

class SelectTieZiFragment : BaseMvpFragment<TieZiContract.View, TieZiContract.Presenter>(),
    TieZiContract.View {
    private var mTitle: String? = null
    // Compared with "3" to choose collected posts, forwarded to the detail screen, and matched
    // against the "type" of incoming events.
    var type = "1"
    // One-based page counter; page 1 replaces the list, and any later page appends to it.
    var page = 1
    // Stays -1 until an item is clicked; it then holds the row whose detail screen was opened.
    var currentPosition = -1
    var bannerList: MutableList<TieZiBean> = ArrayList()
    private val mAdapter: TieZiAdapter by lazy { TieZiAdapter(bannerList) }
    override fun createPresenter(): TieZiContract.Presenter {
        return TieZiPresenter()
    }

    override fun initView(view: View) {
        super.initView(view)
        // If the key is absent, toString on the null result yields the text "null", which replaces
        // the default "1".
        type = arguments?.getString("type").toString()
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = mAdapter
        // Only registered ids reach setOnItemChildClickListener; videoPlayer and ll_comment have
        // no branch in the handler below.
        mAdapter.addChildClickViewIds(
            R.id.videoPlayer,
            R.id.tv_type,
            R.id.ll_comment,
            R.id.ll_like,
            R.id.iv_video_pic,
            R.id.iv_single_pic
        )
        initLoadMore()
        mAdapter.setDiffCallback(DiffTieZiCallback())
        mAdapter.setType("")
    }

    private fun initLoadMore() {
        // The page is incremented before lazyLoad, so the request fetches the next page.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            page++
            lazyLoad()
        }
        mAdapter.loadMoreModule.isAutoLoadMore = true
    }

    override fun initListener() {
        super.initListener()
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val listBean = adapter.data[position] as TieZiBean
            // Remembered so events coming back from the detail screen can update this same row.
            currentPosition = position
            UiSwitch.bundle(
                context,
                TieZiDetialsActivity::class.java,
                BUN().putString("id", listBean.id).putString("type", type).ok()
            )
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val listBean = adapter.data[position] as TieZiBean
            when (view.id) {
                R.id.iv_single_pic -> {
                    UiSwitch.imageBrowser(context, listBean.images, 0)
                }
                R.id.iv_video_pic -> {
                    UiSwitch.bundle(
                        context,
                        PlayVideoActivity::class.java,
                        BUN().putString("url", listBean.videos[0])
                            .putString("imageurl", listBean.video_image).ok()
                    )
                }
                R.id.tv_type -> {
                    UiSwitch.bundle(
                        context,
                        TopicListActivity::class.java,
                        BUN().putString("module_id", listBean.module_id)
                            .putString("module_ids", listBean.module_ids)
                            .putString("module_name", listBean.module_name)
                            .ok()
                    )
                }
                R.id.ll_like -> {
                    // The like toggles optimistically: the request is sent and the local state
                    // flips at once, e.g. is_like "0" with likes "4" becomes "1" with "5". toInt
                    // throws if likes is not numeric.
                    if (TokenUtils.isLogin()) {
                        mPresenter?.setLike(listBean.id)
                        if (listBean.is_like == "0") {
                            listBean.is_like = "1"
                            listBean.likes = "" + (listBean.likes.toInt() + 1)
                        } else {
                            listBean.is_like = "0"
                            listBean.likes = "" + (listBean.likes.toInt() - 1)
                        }
                        // The payload lets the adapter rebind only the like part of the row.
                        mAdapter.notifyItemChanged(
                            position,
                            mAdapter.ITEM_0_PAYLOAD
                        )
                    } else {
                        UiSwitch.single(context, LoginActivity::class.java)
                    }
                }
            }
        }
    }

    override fun lazyLoad() {
        if ("3" == type) {
            // Collected posts are always requested with "1" as the first argument, whatever the
            // current type.
            mPresenter?.getMyCollectData("1", page)
        } else {
            mPresenter?.getData(type, page)
        }
    }

    override fun setData(it: MutableList<TieZiBean>) {
        // Captured before the list goes to the adapter, so the footer logic sees this page's
        // count.
        val size = it.size
        if (page == 1) {
            mAdapter.setList(it)
        } else {
            mAdapter.addData(it)
        }
        setTieZiData(size)
    }

    private fun setTieZiData(size: Int) {
        if (size == 0) {
            // An empty page ends load-more; a non-empty one re-arms it for the next scroll.
            mAdapter.loadMoreModule.loadMoreEnd(false)
        } else {
            mAdapter.loadMoreModule.loadMoreComplete()
        }
        // The empty view shows only when the first page is empty; an empty later page keeps the
        // existing rows visible.
        if (page == 1 && size == 0) {
            multipleStatusView.showEmpty()
        } else {
            multipleStatusView.showContent()
        }
    }

    override fun setCollectData(data: MutableList<GuanZhuBean>) {
        val size = data.size
        // Each GuanZhuBean is unwrapped to its post, so 3 collected entries become 3 rows; an
        // empty result skips the adapter but still updates the footer and status.
        if (size > 0) {
            val mutableList: MutableList<TieZiBean> = ArrayList()
            var i = 0
            val n = size
            while (i < n) {
                mutableList.add(data[i].post)
                i++
            }
            if (page == 1) {
                mAdapter.setList(mutableList)
            } else {
                mAdapter.addData(mutableList)
            }
        }
        setTieZiData(size)
    }

    override fun onMessageEvent(messageEvent: MessageEvent) {
        super.onMessageEvent(messageEvent)
        if (messageEvent is MsgEvent) {
            // Only events targeted at this class are handled, and only if their "type" matches
            // this instance's type, so fragments of other types ignore them.
            if (javaClass == messageEvent.activityClass) {
                val map = messageEvent.map
                val resType = map["type"] as String
                val typeStatus = map["type_status"] as String
                if (type == resType) {
                    // "1" reports a changed like status, anything else a new comment
                    if (typeStatus == "1") {
                        modiftyLikeStatus(map["is_like"] as String)
                    } else {
                        // Relies on currentPosition from the last item click and adds one to the
                        // comment count, e.g. "2" becomes "3".
                        val listBean = mAdapter.data[currentPosition] as TieZiBean
                        listBean.comments = "" + (listBean.comments.toInt() + 1)
                        mAdapter.notifyItemChanged(currentPosition, mAdapter.ITEM_2_PAYLOAD)
                    }
                }
            }
        }
    }

    // Applies the like state reported by the detail screen and moves the count one step toward it,
    // e.g. isLike "1" with likes "7" becomes "8".
    private fun modiftyLikeStatus(isLike: String) {
        // With no row opened there is nothing to update.
        if (currentPosition != -1) {
            val listBean = mAdapter.data[currentPosition] as TieZiBean
            listBean.is_like = isLike
            if (listBean.is_like == "1") {
                listBean.likes = "" + (listBean.likes.toInt() + 1)
            } else {
                listBean.likes = "" + (listBean.likes.toInt() - 1)
            }
            mAdapter.notifyItemChanged(
                currentPosition,
                mAdapter.ITEM_0_PAYLOAD
            )
        }
    }

    fun refreshData() {
        // Resetting to 1 makes the next result replace the list instead of appending.
        page = 1
        if ("3" == type) {
            mPresenter?.getMyCollectData("1", page)
        } else {
            mPresenter?.getData(type, page)
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_tiezi
    }

    override fun useEventBus(): Boolean {
        return true
    }

    companion object {

        /**
         * The title goes to mTitle, and arguments starts as an empty Bundle with no "type" key.
         */
        fun getInstance(title: String): SelectTieZiFragment {
            val sf = SelectTieZiFragment()
            sf.arguments = Bundle()
            sf.mTitle = title
            return sf
        }
    }

    // On page 1 the page stays at 1; only later pages are rolled back.
    override fun showError(errorMsg: String) {
        super.showError(errorMsg)
        // A failed load-more steps the page back and lets the footer offer the same page again.
        if (page > 1 && mAdapter.loadMoreModule.failIfLoading()) page--
    }
}
