/*
 * Binds the same course bean as CourseListAdapter to a shorter card: cover, title and the teacher
 * text with no label. It leaves out the category line.
 */
package com.elritra.penjing.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elritra.common.extension.load
import com.elritra.penjing.R
import com.elritra.penjing.mvp.model.bean.CourseTrainBean

class CourseTrainingAdapter(data: MutableList<CourseTrainBean.DataBean>?, layoutResId: Int = R.layout.item_course_training) :
        BaseQuickAdapter<CourseTrainBean.DataBean, BaseViewHolder>(layoutResId, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CourseTrainBean.DataBean) {
        load(holder.getView<ImageView>(R.id.iv_cover), item.cover)
        holder.setText(R.id.tv_course_name, item.title)
                .setText(R.id.tv_course_desc, item.teacher)


    }


}
