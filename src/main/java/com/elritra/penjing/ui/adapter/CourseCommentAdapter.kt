/*
 * Binds course comments to rows with avatar, nickname, day-level date and text; the user level
 * view is hidden on every row.
 */
package com.elritra.penjing.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elritra.common.extension.load
import com.elritra.common.utils.DateUtil
import com.elritra.penjing.R
import com.elritra.penjing.mvp.model.bean.CourseCommentData

class CourseCommentAdapter(data: MutableList<CourseCommentData>?, layoutResId: Int = R.layout.item_comment) :
    BaseQuickAdapter<CourseCommentData, BaseViewHolder>(layoutResId, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CourseCommentData) {
        load(holder.getView<ImageView>(R.id.iv_head), item.avatar)
        // createtime is passed to DateUtil with the pattern yyyy-MM-dd, so only the date part
        // shows.
        holder.setText(R.id.tv_user_name, item.nickname)
            .setGone(R.id.tv_user_leval, true)
            .setText(R.id.tv_user_time, DateUtil.getDate(item.createtime, "yyyy-MM-dd"))
            .setText(R.id.tv_comment, item.content)
    }

}
