/*
 * Binds one bonsai list card with a width-fitted image from image_text, plus its title, author and
 * synopsis. Every value is written on each bind, so recycled cards never keep old text.
 */
package com.elritra.penjing.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elritra.common.extension.loadPicsFitWidth
import com.elritra.penjing.R
import com.elritra.penjing.mvp.model.bean.BonsaiListBean

class BonsaiAdapter (data:MutableList<BonsaiListBean>, layoutResId: Int = R.layout.item_bonsai) : BaseQuickAdapter<BonsaiListBean, BaseViewHolder>(layoutResId,data),LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: BonsaiListBean) {
        loadPicsFitWidth(helper.getView(R.id.iv_bg),item.image_text)
        helper.setText(R.id.tv_title,item.title)
            .setText(R.id.tv_name,item.author)
            .setText(R.id.tv_content,item.synopsis)
    }

}
