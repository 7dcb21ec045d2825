/*
 * Binds course units, each holding its own vertical list of lessons drawn by a new
 * CourseDetialsChildAdapter. A lesson tap is reported through the listener as the lesson index
 * plus the unit's row position, so the caller can find the lesson in two steps.
 */
package com.elritra.penjing.ui.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elritra.penjing.R
import com.elritra.penjing.mvp.model.bean.UnitBean

class CourseDetialsItemAdapter(data: MutableList<UnitBean>?, layoutResId: Int = R.layout.item_course_detials_zhang) :
    BaseQuickAdapter<UnitBean, BaseViewHolder>(layoutResId, data), LoadMoreModule {
    private var onItemClickListener: OnChildClickListener? = null
    override fun convert(holder: BaseViewHolder, item: UnitBean) {
        holder.setText(R.id.tv_course_zhang_name, item.unit_name)
        val recyclerView: RecyclerView = holder.getView(R.id.childRecyclerView)
        // A fresh child adapter over a copy of the unit's courses is built on every bind, so a
        // recycled row never shows the previous unit's lessons.
        val homeChildAdapter = CourseDetialsChildAdapter(item.course.toMutableList())
        val layoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = homeChildAdapter
        // Turning off nested scrolling lets the outer list handle the scroll instead of the inner
        // one.
        recyclerView.isNestedScrollingEnabled = false

        // holder.position is read when the tap happens, giving the unit's current row, not its row
        // at bind time.
        homeChildAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClickListener?.success(position, holder.position)
        }


    }

    interface OnChildClickListener {
        fun success(index: Int, position: Int);
    }

    /**
     * Passing null clears the listener, after which lesson taps are ignored.
     */
    fun setOnChildPositionListener(mListener: OnChildClickListener?) {
        onItemClickListener = mListener
    }
}
