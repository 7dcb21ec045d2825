/*
 * Lets the user pick a course category in two panes: a vertical list of top-level categories and a
 * three-column grid of their children, with a header view above the grid. `setData` marks the
 * first category selected and shows its children. Tapping a category moves the `select` flag to it
 * and swaps the grid's list. Tapping a child opens `CourseListActivity` with the child's name and
 * id. The highlight is carried by the `select` field on the beans themselves, which the item
 * adapter reads.
 */
package com.elritra.penjing.ui.ativity

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.elritra.common.ui.base.BaseMvpActivity
import com.elritra.common.utils.BUN
import com.elritra.common.utils.UiSwitch
import com.elritra.penjing.R
import com.elritra.penjing.mvp.contract.CourseTypeContract
import com.elritra.penjing.mvp.model.bean.CourseTypeItemBean
import com.elritra.penjing.mvp.presenter.CourseTypePresenter
import com.elritra.penjing.ui.adapter.CourseTypeChildAdapter
import com.elritra.penjing.ui.adapter.CourseTypeItemAdapter
import com.elritra.penjing.ui.widget.CourseTypeChildHeaderView
import kotlinx.android.synthetic.main.activity_course_type.*

class CourseTypeActivity :
    BaseMvpActivity<CourseTypeContract.View, CourseTypeContract.Presenter>(),
    CourseTypeContract.View {

    var dataList: MutableList<CourseTypeItemBean> = mutableListOf()
    var dataChildList: MutableList<CourseTypeItemBean.ChildBean> = mutableListOf()
    private val mAdapter: CourseTypeItemAdapter by lazy {
        CourseTypeItemAdapter(dataList)
    }
    private val mChildAdapter: CourseTypeChildAdapter by lazy {
        CourseTypeChildAdapter(dataChildList)
    }

    override fun createPresenter(): CourseTypeContract.Presenter =
        CourseTypePresenter()

    override fun attachLayoutRes(): Int =
        R.layout.activity_course_type

    override fun initView() {
        super.initView()
        titleBar.setView(this)
        typeRecyclerView.layoutManager = LinearLayoutManager(this)
        typeRecyclerView.adapter = mAdapter
        dataRecyclerView.layoutManager = GridLayoutManager(this,3)
        dataRecyclerView.adapter = mChildAdapter

        val  view = CourseTypeChildHeaderView(this)
        // Sits above the child items and stays when `setList` replaces the children.
        mChildAdapter.addHeaderView(view)
    }

    override fun initListener() {
        super.initListener()
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val type = adapter.data[position] as CourseTypeItemBean
            // Highlight is moved first, then the grid shows the tapped category's `child` list.
            setSelectStatus(position)
            mChildAdapter.setList(type.child)
        }

        mChildAdapter.setOnItemClickListener { adapter, view, position ->
            val child = adapter.data[position] as CourseTypeItemBean.ChildBean
            UiSwitch.bundle(this, CourseListActivity::class.java,
                BUN().putString("type","1")
                    .putString("title",child.name)
                    .putString("cid",child.id)
                    .ok())
        }
    }

    // marks only the given category as selected
    private fun setSelectStatus(position: Int) {
        // Clears every flag and then sets the tapped one; e.g. with row 0 selected, tapping row 2
        // gives false, false, true. A full refresh redraws both rows that changed.
        if(mAdapter.data!=null&&mAdapter.data.size>0){
            for (index in 0..mAdapter.data.size-1){
                (mAdapter.data[index] as CourseTypeItemBean).select = false
            }
            (mAdapter.data[position] as CourseTypeItemBean).select = true
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun start() {
        mPresenter?.getData()
    }

    override fun setData(data: MutableList<CourseTypeItemBean>) {
        // An empty response leaves both panes as they were.
        if(data.size>0){
            // Flag is set before `setList` so the first row is drawn highlighted, matching the
            // children shown in the grid.
            data[0].select = true
            mAdapter.setList(data)
            mChildAdapter.setList(data[0].child)
        }
    }


}
