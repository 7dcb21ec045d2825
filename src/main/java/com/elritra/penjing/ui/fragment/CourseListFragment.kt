/*
 * Shows course units as groups of course items and reports the item a user taps. It loads nothing
 * itself: lazyLoad is empty and the units arrive through setData. On a child tap the item is
 * located again by id, every item in every group loses its selected flag, the matching one gets it
 * back, and the details go to the listener set by setReturnResult.
 */
package com.elritra.penjing.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elritra.common.callback.OnCourseItemClickListener
import com.elritra.common.ui.base.BaseFragment
import com.elritra.common.ui.widget.MultipleStatusView
import com.elritra.penjing.R
import com.elritra.penjing.mvp.model.bean.UnitBean
import com.elritra.penjing.ui.adapter.CourseDetialsItemAdapter

class CourseListFragment : BaseFragment() {

    private var mTitle: String? = null

    companion object {
        fun getInstance(title: String): CourseListFragment {
            val fragment = CourseListFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            fragment.mTitle = title
            return fragment
        }
    }

    /**
     * While this is null, taps still move the selection but report nothing.
     */
    var onCourseItemClickListener: OnCourseItemClickListener? = null
    var bannerList: MutableList<UnitBean> = ArrayList()
    private val mAdapter: CourseDetialsItemAdapter by lazy {
        CourseDetialsItemAdapter(bannerList)
    }

    override fun initView(view: View) {
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
    }

    override fun initListener() {
        super.initListener()

        // Pull-to-refresh only hides the spinner; no reload is started.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            //设置刷新动作
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false

        }

        mAdapter.setOnChildPositionListener(object : CourseDetialsItemAdapter.OnChildClickListener {
            override fun success(childPositon: Int, groupPosition: Int) {
                // Positions come from the adapter's child callback: group first, then child within
                // it.
                val info = mAdapter.data[groupPosition].course[childPositon]

                var groupIndex = 0;
                var select = 0;

                // If several items share an id, the loop overwrites, so the last match is the one
                // selected.
                for (index in 0 until mAdapter.data.size) {
                    for (index2 in 0 until mAdapter.data[index].course.size) {
                        if (info.id == mAdapter.data[index].course[index2].id) {
                            groupIndex = index
                            select = index2
                        }
                        // Example: groups of 2 and 3 items and a tap on group 1, child 2: all five
                        // flags are cleared, then data[1].course[2] is set.
                        mAdapter.data[index].course[index2].select = false
                    }
                }


                // Any exception while marking or redrawing is caught and ignored; the listener
                // below is still called.
                try {
                    mAdapter.data[groupIndex].course[select].select = true
                    mAdapter.notifyDataSetChanged()
                } catch (e: Exception) {

                }


                if (onCourseItemClickListener != null) {
                    // For type "1" an empty string goes out in place of the item's content.
                    if (info.type == "1") {
                        onCourseItemClickListener!!.clickEvent(info.course_id, info.id, info.video, info.image, info.title, "")
                    } else {
                        onCourseItemClickListener!!.clickEvent(info.course_id, info.id, info.video, info.image, info.title, info.content)

                    }
                }
            }
        })

    }


    fun setData(units: MutableList<UnitBean>) {
        val size = units.size

        // An empty list switches only the status view; the adapter keeps the rows it held.
        if (size == 0) {
            view?.findViewById<MultipleStatusView>(R.id.multiple_status_view)?.showEmpty()
        } else {
            // the course's reply can come before this page's view is made: the units still reach the adapter
            view?.findViewById<MultipleStatusView>(R.id.multiple_status_view)?.showContent()
            mAdapter.setList(units)
        }
    }

    /**
     * Same effect as assigning onCourseItemClickListener directly.
     */
    fun setReturnResult(onCourseItemClickListener: OnCourseItemClickListener) {
        this.onCourseItemClickListener = onCourseItemClickListener
    }


    override fun attachLayoutRes(): Int {
        return R.layout.common_recyclerview

    }

    override fun lazyLoad() {
    }
}
