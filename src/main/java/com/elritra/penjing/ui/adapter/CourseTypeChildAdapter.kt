/*
 * Binds the child categories of a course type to tiles showing an image and a name.
 */
package com.elritra.penjing.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elritra.common.extension.load
import com.elritra.penjing.R
import com.elritra.penjing.mvp.model.bean.CourseTypeItemBean

class CourseTypeChildAdapter(data: MutableList<CourseTypeItemBean.ChildBean>?, layoutResId: Int =R.layout.item_course_type_child) :
    BaseQuickAdapter<CourseTypeItemBean.ChildBean, BaseViewHolder>(layoutResId, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CourseTypeItemBean.ChildBean) {
        // The image view id comes from the common module's R class, so the item layout must
        // contain that shared view id.
        load(holder.getView<ImageView>(com.elritra.common.R.id.iv_bg),item.image)
        holder.setText(R.id.tv_child_name,item.name)


    }


}
