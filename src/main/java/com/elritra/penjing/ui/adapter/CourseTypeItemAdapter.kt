/*
 * Binds course type tabs, and the select flag on each bean drives both the underline and the title
 * color.
 */
package com.elritra.penjing.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elritra.penjing.R
import com.elritra.penjing.mvp.model.bean.CourseTypeItemBean

class CourseTypeItemAdapter(data: MutableList<CourseTypeItemBean>?, layoutResId: Int =R.layout.item_course_type_item) :
    BaseQuickAdapter<CourseTypeItemBean, BaseViewHolder>(layoutResId, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CourseTypeItemBean) {
        // setVisible hides the underline as invisible, so it keeps its layout space and tabs do
        // not shift when the selection changes.
        holder.setVisible(R.id.tv_line,item.select)
            .setText(R.id.tv_type_title,item.name)
            .setTextColorRes(R.id.tv_type_title,if (item.select)R.color.colorTheme else R.color.tv_333333)


    }


}
