/*
 * Fills each row of a paged comment list with the commenter's avatar, nickname, level, posting
 * date and text, using BaseQuickAdapter's holder setters, while LoadMoreModule lets the owning
 * screen append further pages.
 */
package com.elritra.penjing.ui.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elritra.common.extension.load
import com.elritra.common.utils.DateUtil
import com.elritra.penjing.R
import com.elritra.penjing.mvp.model.bean.TieZiCommentListBean

class TieziCommentAdapter(data: MutableList<TieZiCommentListBean>, layoutResId: Int = R.layout.item_comment) :
    BaseQuickAdapter<TieZiCommentListBean, BaseViewHolder>(layoutResId, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: TieZiCommentListBean) {
        holder.getView<ImageView>(R.id.img_user_avator).load(item.avatar)
        holder.setText(R.id.tv_user_name, item.nickname)
            .setText(R.id.tv_user_leval, "Lv${item.level}")
            .setText(R.id.tv_user_time, DateUtil.getDate(item.createtime,"yyyy-MM-dd"))
            .setText(R.id.tv_comment, item.content)

    }

}
