/*
 * Shows a paged list of posts whose source depends on the "type" argument: "3" loads the
 * collection list, "6" runs a keyword search, and any other value loads a typed feed. lazyLoad and
 * refreshData choose the presenter call, and the results come back through setData or
 * setCollectData. Both of those end in setTieZiData, which settles the load-more footer and the
 * empty view. The page field is shared state: the load-more listener raises it, refreshData resets
 * it to 1, and showError lowers it after a failed later page. Like and comment counts are changed
 * in place on the adapter's beans, either on tap or from an event-bus message about the item at
 * currentPosition.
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

class TieZiFragment : BaseMvpFragment<TieZiContract.View, TieZiContract.Presenter>(), TieZiContract.View {

    companion object {
        /**
         * The arguments Bundle starts empty, so unless the caller adds "type" (and "key" for
         * searches), initView turns the missing value into the string "null".
         */
        fun getInstance(title: String): TieZiFragment {
            val fragment = TieZiFragment()
            fragment.arguments = Bundle()
            fragment.mTitle = title
            return fragment
        }
    }

    private var mTitle: String? = null
    var type: String = "1"
    var searchKey: String = ""
    var page = 1
    // Holds -1 until an item is opened; it then points at the row whose detail screen may later
    // send a MsgEvent back.
    var currentPosition = -1
    var bannerList: MutableList<TieZiBean> = mutableListOf()

    private val mAdapter by lazy { TieZiAdapter(bannerList) }

    override fun createPresenter(): TieZiContract.Presenter {
        return TieZiPresenter()
    }

    override fun initView(view: View) {
        super.initView(view)
        // Calling toString on a null result gives "null", which matches neither "3" nor "6", so
        // lazyLoad falls through to getData.
        type = arguments?.getString("type").toString()
        if (type == "6") {
            searchKey = arguments?.getString("key").toString()
        }
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = mAdapter
        mAdapter.addChildClickViewIds(
            R.id.civ_author_icon, R.id.tv_type,
            R.id.ll_comment, R.id.ll_like
            , R.id.iv_video_pic, R.id.iv_single_pic
        )
        initLoadMore()
        mAdapter.setDiffCallback(DiffTieZiCallback())
        mAdapter.setType("")
    }

    private fun initLoadMore() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // The page is raised before the request, so lazyLoad fetches the next page; showError
            // steps it back if that request fails.
            page += 1
            lazyLoad()
        }
        mAdapter.loadMoreModule.isAutoLoadMore = true
    }

    override fun initListener() {
        super.initListener()
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as TieZiBean
            // Remembering the tapped row lets onMessageEvent update the same bean when the detail
            // screen reports a like or a comment.
            currentPosition = position
            UiSwitch.bundle(
                context,
                TieZiDetialsActivity::class.java, BUN().putString("id", bean.id)
                    .putString("type", type).ok()
            )
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.data[position] as TieZiBean
            when (view.id) {
                R.id.iv_single_pic -> {
                    UiSwitch.imageBrowser(context, bean.images, 0)
                }
                R.id.iv_video_pic -> {
                    UiSwitch.bundle(
                        context, PlayVideoActivity::class.java,
                        BUN().putString("url", bean.videos[0])
                            .putString("imageurl", bean.video_image).ok()
                    )
                }
                R.id.tv_type -> { //点击话名，展开此话题相关列表
                    UiSwitch.bundle(
                        context, TopicListActivity::class.java,
                        BUN().putString("module_id", bean.module_id)
                            .putString("module_ids", bean.module_ids)
                            .putString("module_name", bean.module_name).ok()
                    )
                }
                R.id.ll_like -> { //点赞
                    if (TokenUtils.isLogin()) {
                        // The request is sent and the bean is flipped at once, without waiting for
                        // a reply. For example, is_like "0" with likes "4" becomes "1" with "5".
                        // The counts are strings, so toInt throws if likes is not numeric.
                        mPresenter?.setLike(bean.id)
                        if (bean.is_like == "0") {
                            bean.is_like = "1"
                            bean.likes = "${bean.likes.toInt() + 1}"
                        } else {
                            bean.is_like = "0"
                            bean.likes = "${bean.likes.toInt() - 1}"
                        }
                        // Passing ITEM_0_PAYLOAD lets the adapter rebind only the like part of the
                        // row.
                        mAdapter.notifyItemChanged(position, mAdapter.ITEM_0_PAYLOAD)
                    } else {
                        UiSwitch.single(
                            context,
                            LoginActivity::class.java
                        )
                    }
                }
            }
        }
    }

    override fun lazyLoad() {
        if (type == "3") {//收藏
            // Collection requests always pass "1" as their first argument, whatever this
            // fragment's type is.
            mPresenter?.getMyCollectData("1", page)
        } else if (type == "6") { //查询
            mPresenter?.getMySearchData(searchKey, page)
        } else {
            mPresenter?.getData(type, page)
        }
    }

    override fun setData(it: MutableList<TieZiBean>) {
        val size = it.size
        // Page 1 replaces the whole list; any later page is appended.
        if (page == 1) mAdapter.setList(it) else mAdapter.addData(it)
        setTieZiData(size)
    }

    private fun setTieZiData(size: Int) {
        // Only an empty page ends load-more. A short but non-empty page just completes, so the
        // footer asks for one more page, which then comes back empty.
        if (size == 0)
            mAdapter.loadMoreModule.loadMoreEnd()
        else
            mAdapter.loadMoreModule.loadMoreComplete()

        // The empty view appears only when the first page has no rows; an empty later page keeps
        // the rows already shown.
        if (page == 1 && size == 0)
            multipleStatusView.showEmpty()
        else
            multipleStatusView.showContent()
    }

    override fun setCollectData(data: MutableList<GuanZhuBean>) {
        val size = data.size
        if (size > 0) {
            val list = mutableListOf<TieZiBean>()
            for (item: GuanZhuBean in data)
                // Each collect record adds its post, and size counts the records, so setTieZiData
                // sees the same count as the rows added.
                list.add(item.post)
            if (page == 1)
                mAdapter.setList(list)
            else
                mAdapter.addData(list)
        }
        setTieZiData(size)
    }

    override fun onMessageEvent(messageEvent: MessageEvent) {
        super.onMessageEvent(messageEvent)
        // Events for other fragment classes are ignored, and the type check below also ignores
        // events meant for other tabs.
        if (messageEvent is MsgEvent && this::class.java == messageEvent.activityClass) {
            val map = messageEvent.map
            val s = map["type"] as String
            val s1 = map["type_status"] as String
            if (type == s) {
                // A type_status of "1" means a like change; any other value counts as one new
                // comment on the remembered row.
                if (s1 == "1") { //是点赞
                    modiftyLikeStatus(map["is_like"] as String)
                } else if (currentPosition in mAdapter.data.indices) {
                    val bean = mAdapter.data[currentPosition] as TieZiBean
                    bean.comments = "${bean.comments.toInt() + 1}"
                    mAdapter?.notifyItemChanged(currentPosition, mAdapter.ITEM_2_PAYLOAD)
                }
            }
        }
    }

    private fun modiftyLikeStatus(isLike: String) {
        if (currentPosition != -1) {
            val bean = mAdapter.data[currentPosition] as TieZiBean
            // The like flag is taken from the event, and likes moves one step in that direction:
            // for example, "1" with likes "7" gives "8".
            bean.is_like = isLike
            if (bean.is_like == "1")
                bean.likes = "${bean.likes.toInt() + 1}"
            else
                bean.likes = "${bean.likes.toInt() - 1}"
            mAdapter.notifyItemChanged(currentPosition, mAdapter.ITEM_0_PAYLOAD)
        }
    }

    fun refreshData() {
        // Uses the same dispatch as lazyLoad, but resetting page to 1 first makes setData replace
        // the list instead of appending.
        page = 1
        if (type == "3") {//收藏
            mPresenter?.getMyCollectData("1", page)
        } else if (type == "6") { //查询
            mPresenter?.getMySearchData(searchKey, page)
        } else {
            mPresenter?.getData(type, page)
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_tiezi
    }

    override fun useEventBus(): Boolean {
        // Returning true is what lets onMessageEvent receive the MsgEvent updates.
        return true
    }

    override fun showError(errorMsg: String) {
        super.showError(errorMsg)
        // A failed load-more steps the page back and lets the footer offer the same page again.
        if (page > 1 && mAdapter.loadMoreModule.failIfLoading()) page--
    }
}
