/*
 * Lists the courses of one category cid in a paged RecyclerView, with pull-to-refresh and
 * automatic load-more. Each request calls getListData with keyWords, page and cid. setCourseData
 * either replaces or appends the returned page, decides whether more pages remain, and switches
 * between the empty and content views. Tapping a row opens CourseDetialsActivity with that
 * course's id.
 */
package com.elritra.penjing.ui.ativity

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.elritra.common.ui.base.BaseMvpActivity
import com.elritra.common.utils.BUN
import com.elritra.common.utils.UiSwitch
import com.elritra.penjing.R
import com.elritra.penjing.mvp.contract.CourseTrainingContract
import com.elritra.penjing.mvp.model.bean.CourseTrainBean
import com.elritra.penjing.mvp.model.bean.CourseTrainBean.DataBean
import com.elritra.penjing.mvp.model.bean.CourseTypeBean
import com.elritra.penjing.mvp.presenter.CourseTrainingPresenter
import com.elritra.penjing.ui.adapter.CourseListAdapter
import com.elritra.penjing.utils.failIfLoading
import kotlinx.android.synthetic.main.activity_course_list.*

class CourseListActivity :
    BaseMvpActivity<CourseTrainingContract.View, CourseTrainingContract.Presenter>(),
    CourseTrainingContract.View {
    // Page number, starting at 1. Load-more increments it before requesting, refresh resets it to
    // 1, and a failed load-more steps it back.
    var page = 1
    var cid: String = ""
    var type: String = ""
    var keyWords: String = ""
    var dataList: MutableList<DataBean> = ArrayList()
    private val mAdapter: CourseListAdapter by lazy {
        CourseListAdapter(dataList)
    }

    override fun createPresenter(): CourseTrainingContract.Presenter {
        return CourseTrainingPresenter()
    }

    override fun start() {
        mPresenter?.getListData(keyWords, page, cid)
    }

    override fun initView() {
        super.initView()
        titleBar.setView(this)

        // cid, type and title must all be in the intent, since each !! throws when one is missing.
        cid = intent.extras?.getString("cid")!!
        type = intent.extras?.getString("type")!!
        var title = intent.extras?.getString("title")!!
        // With type "2" the title becomes the search keyword and the title bar is left as is; for
        // other types a non-empty title is shown in it.
        if (type == "2") {
            keyWords = title
        } else {
            if (!TextUtils.isEmpty(title)) {
                titleBar.setTitle(title)
            }
        }
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = mAdapter
        initLoadMore()
    }

    override fun initListener() {
        super.initListener()
        mAdapter!!.setOnItemClickListener { adapter, view, position ->
            val item: DataBean = adapter!!.data.get(position) as DataBean
            UiSwitch.bundle(
                this,
                CourseDetialsActivity::class.java,
                BUN().putString("id", item.id).ok()
            )
        }
    }

    override fun setCourseType(data: MutableList<CourseTypeBean>) {

    }

    override fun setCourseData(it: CourseTrainBean) {
        var list_size = it.data.size

        if (page == 1) {
            // Page 1 replaces the whole list, which also drops old rows after a refresh.
            mAdapter.setList(it.data)
        } else {
            if (list_size > 0) {
                mAdapter.addData(it.data)
            }
        }
        // Load-more ends once the adapter holds exactly the server's total. For example, with a
        // total of 25 and 10 rows per page, page 3 brings the count to 25 and loadMoreEnd is
        // called.
        if (mAdapter.data.size == it.total) {
            mAdapter.loadMoreModule.loadMoreEnd()
        } else {
            mAdapter.loadMoreModule.loadMoreComplete()
        }
        // The empty view shows only when the first page is empty; an empty later page keeps the
        // existing rows on screen.
        if (page == 1 && list_size == 0) {
            multiple_status_view.showEmpty()
        } else {
            multiple_status_view.showContent()
        }
    }

    private fun initLoadMore() {
        //加载更多
        mAdapter!!.loadMoreModule.setOnLoadMoreListener {
            page++
            mPresenter?.getListData(keyWords, page, cid)
        }
        // 自动加载
        mAdapter!!.loadMoreModule.isAutoLoadMore = true

        // 下拉刷新
        swipeRefreshLayout.setOnRefreshListener {
            // The spinner is hidden at once; the reload itself goes through start with page back
            // at 1.
            swipeRefreshLayout.isRefreshing = false
            page = 1

            start()
        }
    }

    override fun setHotCourseData(data: CourseTrainBean) {

    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_course_list
    }

    // Only load-more failures change page: with page at 1, the && stops before failIfLoading is
    // called.
    override fun showError(errorMsg: String) {
        super.showError(errorMsg)
        // A failed load-more steps the page back and lets the footer offer the same page again.
        if (page > 1 && mAdapter.loadMoreModule.failIfLoading()) page--
    }
}
