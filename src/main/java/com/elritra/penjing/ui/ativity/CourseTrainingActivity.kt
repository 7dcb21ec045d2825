/*
 * Shows a paged two-column grid of courses and a horizontal strip of course categories, both
 * filled by the presenter. `start` asks for the first course page and the category list, and the
 * presenter answers through `setHotCourseData` and `setCourseType`. The grid's load-more listener
 * and `showError` share `page`: the listener raises it before each request, the response handler
 * uses it to choose between replace and append, and a failed load-more lowers it again. Click
 * handlers only open other screens, passing string extras built with `BUN`.
 */
package com.elritra.penjing.ui.ativity

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.elritra.common.ui.base.BaseMvpActivity
import com.elritra.common.utils.BUN
import com.elritra.common.utils.UiSwitch
import com.elritra.penjing.R
import com.elritra.penjing.mvp.contract.CourseTrainingContract
import com.elritra.penjing.mvp.model.bean.CourseTrainBean
import com.elritra.penjing.mvp.model.bean.CourseTypeBean
import com.elritra.penjing.mvp.presenter.CourseTrainingPresenter
import com.elritra.penjing.ui.adapter.CourseTrainingAdapter
import com.elritra.penjing.ui.adapter.CourseTypeAdapter
import com.elritra.penjing.utils.failIfLoading
import com.gyf.immersionbar.ImmersionBar
import kotlinx.android.synthetic.main.activity_course_training.*

class CourseTrainingActivity :
    BaseMvpActivity<CourseTrainingContract.View, CourseTrainingContract.Presenter>(),
    CourseTrainingContract.View {

    // Page number of the course request in flight or last loaded, starting at 1; it only rises in
    // the load-more listener and only falls in `showError`.
    var page = 1
    var dataList: MutableList<CourseTrainBean.DataBean> = mutableListOf()
    var dataTypeList: MutableList<CourseTypeBean> = mutableListOf()
    private val mAdapter: CourseTrainingAdapter by lazy {
        CourseTrainingAdapter(dataList)
    }
    private val mTypeAdapter: CourseTypeAdapter by lazy {
        CourseTypeAdapter(dataTypeList)
    }
    override fun createPresenter(): CourseTrainingContract.Presenter =
        CourseTrainingPresenter()

    override fun attachLayoutRes(): Int =
        R.layout.activity_course_training

    override fun initView() {
        super.initView()
        // Two columns for courses; the category strip below scrolls sideways instead.
        recyclerView.layoutManager = GridLayoutManager(this, 2)
        recyclerView.adapter = mAdapter
        initLoadMore()

        recyclerViewType.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recyclerViewType.adapter = mTypeAdapter
    }

    override fun initListener() {
        super.initListener()
        img_left.setOnClickListener { this.finish() }

        searchView.setOnClickListener {
            // The search screen gets a `type` of "5"; other launches here use "1".
            UiSwitch.bundle(this, SearchActivity::class.java,
                BUN()
                .putString("type","5")
                .ok())
        }

        tv_more_type.setOnClickListener { UiSwitch.single(this, CourseTypeActivity::class.java) }

        tv_more_course.setOnClickListener {
            // Same target as a category click, but with blank `title` and `cid`.
            UiSwitch.bundle(this, CourseListActivity::class.java,
                BUN().putString("type","1")
                    .putString("title","")
                    .putString("cid","")
                    .ok())
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as CourseTrainBean.DataBean
            UiSwitch.bundle(this,CourseDetialsActivity::class.java,BUN().putString("id",bean.id).ok())
        }

        mTypeAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as CourseTypeBean
            UiSwitch.bundle(this, CourseListActivity::class.java,
                BUN().putString("type","1")
                    .putString("title",bean.name)
                    .putString("cid",bean.id)
                    .ok())
        }

    }

    override fun start() {
        mPresenter?.getData(page)
        mPresenter?.getCourseTypeData()
    }

    override fun setCourseData(data: CourseTrainBean) {

    }

    override fun setHotCourseData(it: CourseTrainBean) {
        val size = it.data.size
        // first page replaces the list, later pages are appended
        if (page == 1) {
            mAdapter.setList(it.data)
        } else {
            mAdapter.addData(it.data)
        }

        // Finished once the shown count equals the server total, e.g. `total` 25 with pages of 10:
        // page 3 brings the size to 25, so the footer ends; at sizes 10 and 20 it only completes
        // and waits for the next scroll.
        if(mAdapter.data.size==it.total){
            mAdapter.loadMoreModule.loadMoreEnd()
        }else{
            mAdapter.loadMoreModule.loadMoreComplete()
        }

    }

    override fun setCourseType(it: MutableList<CourseTypeBean>) {
        mTypeAdapter.setList(it)
    }

    private fun initLoadMore() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // Raised before the request, so the response arrives with `page` above 1 and is
            // appended rather than replacing the list.
            page++
            mPresenter?.getData(page)
        }
        // Loads the next page as the list nears its end, without a tap on the footer.
        mAdapter.loadMoreModule.isAutoLoadMore = true
    }

    override fun setStatusBarBackground(statusBarColor: Int) {
        // The `statusBarColor` argument is not used; the bar is always made transparent and the
        // layout draws beneath it.
        ImmersionBar
            .with(this)
            .transparentStatusBar()
            .fitsSystemWindows(false)
            .init()
    }

    override fun showError(errorMsg: String) {
        super.showError(errorMsg)
        // A failed load-more steps the page back and lets the footer offer the same page again.
        if (page > 1 && mAdapter.loadMoreModule.failIfLoading()) page--
    }
}
