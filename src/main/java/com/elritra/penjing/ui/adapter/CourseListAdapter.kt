/*
 * Binds each training course to a row with cover image, title, a labelled category and a labelled
 * teacher.
 */
package com.elritra.penjing.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elritra.common.extension.load
import com.elritra.penjing.R
import com.elritra.penjing.mvp.model.bean.CourseTrainBean

class CourseListAdapter(data: MutableList<CourseTrainBean.DataBean>?, layoutResId: Int = R.layout.item_course_list) :
        BaseQuickAdapter<CourseTrainBean.DataBean, BaseViewHolder>(layoutResId, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CourseTrainBean.DataBean) {
        load(holder.getView<ImageView>(R.id.iv_cover), item.cover)
        // cate_id is shown as it is after the category label, so the row shows the raw identifier,
        // not a category name.
        holder.setText(R.id.tv_course_name, item.title)
                .setText(R.id.tv_course_type, "课程分类：${item.cate_id}")
                .setText(R.id.tv_course_desc, "讲师：${item.teacher}")


    }


}
