/*
 * Shows the comments for one bonsai and lets the user post a new one, loading comments page by
 * page through the presenter. Every load goes through lazyLoad with the shared page counter, and
 * results come back in setCommentData. That includes the first display, pull-to-refresh,
 * load-more, a login event and a successful post. Refresh and a successful post reset page to 1, a
 * login event reloads the current page, and load-more raises page before its request. showError
 * steps page back after a failed load-more.
 */
package com.elritra.penjing.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.elritra.common.event.MessageEvent
import com.elritra.common.event.MsgEvent
import com.elritra.common.ui.base.BaseMvpFragment
import com.elritra.common.utils.KeyBoardUtil
import com.elritra.common.utils.TokenUtils
import com.elritra.penjing.R
import com.elritra.penjing.mvp.contract.CourseDetialsContract
import com.elritra.penjing.mvp.model.bean.CommentList
import com.elritra.penjing.mvp.model.bean.CourseCommentData
import com.elritra.penjing.mvp.model.bean.CourseDetialsBean
import com.elritra.penjing.mvp.presenter.CourseDetialsPresenter
import com.elritra.penjing.ui.adapter.CourseCommentAdapter
import com.elritra.penjing.utils.failIfLoading
import kotlinx.android.synthetic.main.fragment_course_comment.*

class BonsaiCommentFragment : BaseMvpFragment<CourseDetialsContract.View, CourseDetialsContract.Presenter>(),
    CourseDetialsContract.View {


    private var mTitle: String? = null

    companion object {

        /**
         * Builds the fragment with an empty argument bundle and keeps the title only in a field,
         * so the "id" argument that initView reads has to be put into arguments by the caller.
         */
        fun getInstance(title: String): BonsaiCommentFragment {
            val fragment = BonsaiCommentFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            fragment.mTitle = title
            return fragment
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_course_comment
    }

    var bannerList: MutableList<CourseCommentData> = mutableListOf()
    // Created on first access, with bannerList as its starting data.
    private val mAdapter: CourseCommentAdapter by lazy { CourseCommentAdapter(bannerList) }
    var bonsaiId: String = ""

    override fun initView(view: View) {
        super.initView(view)
        // The id must already be in the arguments when the view is built, because every comment
        // request and every post uses bonsaiId.
        bonsaiId = arguments?.getString("id")!!
        initLoadMore()
    }

    override fun initListener() {
        super.initListener()
        tv_commit.setOnClickListener {
            // Trimmed so that a message of only spaces counts as empty and nothing is sent.
            val content = et_content.text.toString().trim()
            if (TextUtils.isEmpty(content)) {
                return@setOnClickListener

            }
            // The keyboard is hidden and the field cleared before sending; the list reloads only
            // once sendSuccess comes back.
            KeyBoardUtil.closeKeyBord(et_content, context as Activity)
            et_content.setText("")
            mPresenter?.sendBonsaiComment(bonsaiId, content)
        }
    }

    override fun lazyLoad() {
        // Logged-out users get the empty state without a request, whatever the page; a later login
        // event calls this again.
        if (!TokenUtils.isLogin()) {
            multiple_status_view.showEmpty()
        } else {
            mPresenter?.getBonsaiCommentList(bonsaiId, page)
        }
    }


    var page = 1
    override fun setData(data: CourseDetialsBean) {
    }


    override fun sendSuccess() {
        showMsg("评论成功")
        // Restarting at page 1 makes setCommentData replace the whole list rather than append to
        // it.
        page = 1
        lazyLoad()
    }

    override fun setCommentData(commentList: CommentList) {
    }

    override fun setCommentData(data: List<CourseCommentData>) {

        // Example: page 1 with 0 rows shows the empty view and ends load-more, while page 3 with 0
        // rows keeps the rows already shown and only marks the footer as ended.
        val dataSize = data.size
        if (page == 1) {
            mAdapter.setList(data)
        } else {
            mAdapter.addData(data)
        }
        if (dataSize == 0) {
            mAdapter.loadMoreModule.loadMoreEnd()
        } else {
            mAdapter.loadMoreModule.loadMoreComplete()
        }

        if (page == 1 && dataSize == 0) {
            multiple_status_view.showEmpty()
        } else {
            multiple_status_view.showContent()
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun onMessageEvent(messageEvent: MessageEvent) {
        super.onMessageEvent(messageEvent)
        if ((messageEvent is MsgEvent)) {
            val type = messageEvent.map["type"] as? String
            // Only a "type" entry equal to "login" triggers a reload; other events go no further
            // than the base class.
            if (type == "login") {
                lazyLoad()
            }
        }
    }

    private fun initLoadMore() {
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = mAdapter
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // Raising page before the request makes setCommentData see page > 1 and append.
            page += 1
            lazyLoad()
        }
        mAdapter.loadMoreModule.isAutoLoadMore = true
        swipeRefreshLayout.setOnRefreshListener {
            // The spinner is hidden at once rather than when data arrives, and page 1 then
            // replaces the list.
            swipeRefreshLayout.isRefreshing = false
            page = 1
            lazyLoad()
        }
    }


    override fun createPresenter(): CourseDetialsContract.Presenter {
        return CourseDetialsPresenter()
    }

    override fun showError(errorMsg: String) {
        super.showError(errorMsg)
        // A failed load-more steps the page back and lets the footer offer the same page again.
        if (page > 1 && mAdapter.loadMoreModule.failIfLoading()) page--
    }
}
