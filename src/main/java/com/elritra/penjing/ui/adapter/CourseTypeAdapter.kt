/*
 * Binds each course category to a tile with its image and name; the layout can be swapped through
 * the constructor, and this adapter handles no clicks.
 */
package com.elritra.penjing.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elritra.common.extension.load
import com.elritra.penjing.R
import com.elritra.penjing.mvp.model.bean.CourseTypeBean

class CourseTypeAdapter(data: MutableList<CourseTypeBean>?, layoutResId: Int =R.layout.item_course_type) :
    BaseQuickAdapter<CourseTypeBean, BaseViewHolder>(layoutResId, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CourseTypeBean) {
        load(holder.getView<ImageView>(R.id.iv_cover),item.image)
        holder.setText(R.id.tv_course_type,item.name)


    }


}
