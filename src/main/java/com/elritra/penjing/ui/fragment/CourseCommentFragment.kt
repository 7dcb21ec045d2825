/*
 * Shows a paged list of comments for one item and lets the user post a new one. initView reads the
 * id and type, attaches the adapter and wires load-more and pull-to-refresh. lazyLoad asks the
 * presenter for the current page, choosing the bonsai or the regular calls by type. Replies come
 * back through either setCommentData overload into setData2. The shared page counter decides
 * whether a reply replaces or extends the list: refresh and a successful post reset it to 1,
 * load-more raises it, and showError can step it back.
 */
package com.elritra.penjing.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elritra.common.ui.base.BaseMvpFragment
import com.elritra.common.ui.widget.MultipleStatusView
import com.elritra.common.utils.KeyBoardUtil
import com.elritra.common.utils.LogUtils
import com.elritra.penjing.R
import com.elritra.penjing.mvp.contract.CourseDetialsContract
import com.elritra.penjing.mvp.model.bean.CommentList
import com.elritra.penjing.mvp.model.bean.CourseCommentData
import com.elritra.penjing.mvp.model.bean.CourseDetialsBean
import com.elritra.penjing.mvp.presenter.CourseDetialsPresenter
import com.elritra.penjing.ui.adapter.CourseCommentAdapter
import com.elritra.penjing.utils.failIfLoading

class CourseCommentFragment : BaseMvpFragment<CourseDetialsContract.View, CourseDetialsContract.Presenter>(),
    CourseDetialsContract.View {

    private var mTitle: String? = null

    var bannerList: MutableList<CourseCommentData> = ArrayList()
    var type = ""
    /**
     * The JVM setter for this property is named setId rather than the default generated from id_2.
     */
    @set:JvmName("setId")
    var id_2 = ""
    /**
     * One-based page sent to the presenter; while it is 1 a reply replaces the list instead of
     * appending.
     */
    var page = 1
    /**
     * Built on first use, which is initView, around bannerList.
     */
    private val mAdapter: CourseCommentAdapter by lazy {
        CourseCommentAdapter(bannerList)
    }

    companion object {
        fun getInstance(title: String): CourseCommentFragment {
            val fragment = CourseCommentFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            fragment.mTitle = title
            return fragment
        }
    }


    override fun initView(view: View) {
        super.initView(view)
        // Both "id" and "type" must be present as strings in the arguments; the !! throws
        // otherwise.
        id_2 = arguments?.getString("id")!!
        type = arguments?.getString("type")!!
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        initLoadMore()
    }


    override fun initListener() {
        super.initListener()
        requireView().findViewById<TextView>(R.id.tv_commit).setOnClickListener {
            val content = requireView().findViewById<EditText>(R.id.et_content).text.toString().trim()
            // Input that is empty after trimming sends nothing and leaves the keyboard and field
            // as they are.
            if (TextUtils.isEmpty(content)) return@setOnClickListener
            KeyBoardUtil.closeKeyBord(requireView().findViewById<EditText>(R.id.et_content), context as Activity)
            requireView().findViewById<EditText>(R.id.et_content).setText("")
            // Only the exact value "1" picks the bonsai calls; any other type, including "", uses
            // the regular ones, the same split as lazyLoad.
            if (type == "1") {
                mPresenter?.sendBonsaiComment(id_2, content)
            } else {
                mPresenter?.sendComment(id_2, content)
            }

        }

    }


    override fun lazyLoad() {
        if (type == "1") {
            mPresenter?.getBonsaiCommentList(id_2, page)
        } else {
            mPresenter?.getCommentList(id_2, page)
        }
    }

    override fun sendSuccess() {
        showMsg("评论成功")
        // Back to page 1 so the reload replaces the list and the new comment shows up.
        page = 1
        lazyLoad()
    }


    override fun setCommentData(commentList: CommentList) {
        setData2(commentList.data)
    }

    /**
     * Example: page 1 with 0 items clears the list, ends load-more and shows the empty view; page
     * 3 with 0 items appends nothing, ends load-more and keeps the content view.
     */
    private fun setData2(data: List<CourseCommentData>) {
        var size = data.size

        if (page == 1) {
            mAdapter.setList(data)
        } else {
            mAdapter.addData(data)
        }

        // Only a completely empty page stops load-more; a short but non-empty page still lets the
        // next scroll ask for page+1.
        if (size == 0) {
            mAdapter.loadMoreModule.loadMoreEnd()
        } else {
            mAdapter.loadMoreModule.loadMoreComplete()
        }


        if (page == 1 && size == 0) {
            requireView().findViewById<MultipleStatusView>(R.id.multiple_status_view).showEmpty()
        } else {
            requireView().findViewById<MultipleStatusView>(R.id.multiple_status_view).showContent()
        }

    }

    /**
     * Replies that carry a bare list land here; both overloads end in setData2.
     */
    override fun setCommentData(data: List<CourseCommentData>) {
        LogUtils.d("++++", "setCommentData:" + data.size)

        setData2(data)
    }


    override fun setData(data: CourseDetialsBean) {
    }


    private fun initLoadMore() {
        //加载更多
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // Raised before the request, so a failure has to lower it again, which showError does.
            page++
            lazyLoad()
        }
        //显式打开Adapter 的自动加载特性
        mAdapter.loadMoreModule.isAutoLoadMore = true

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            //设置刷新动作
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
            page = 1
            lazyLoad()
        }
    }

    override fun createPresenter(): CourseDetialsContract.Presenter {
        return CourseDetialsPresenter()
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_course_comment

    }

    override fun showError(errorMsg: String) {
        super.showError(errorMsg)
        // A failed load-more steps the page back and lets the footer offer the same page again.
        if (page > 1 && mAdapter.loadMoreModule.failIfLoading()) page--
    }
}
