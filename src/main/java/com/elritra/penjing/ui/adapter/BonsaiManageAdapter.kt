/*
 * Binds bonsai management cards with two kinds of refresh. The full convert loads the image and
 * text and sets the edit overlay. The payload overload touches only the overlay, so toggling edit
 * or selection does not reload the image. In both, isShow controls whether the dark cover, the
 * selection icon and the edit label are visible. isSelect picks between the green check and the
 * theme circle.
 */
package com.elritra.penjing.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elritra.common.extension.loadPicsFitWidth
import com.elritra.penjing.R
import com.elritra.penjing.mvp.model.bean.BonsaiManageBean

class BonsaiManageAdapter (data:MutableList<BonsaiManageBean>, layoutResId: Int = R.layout.item_bonsai_manage) : BaseQuickAdapter<BonsaiManageBean, BaseViewHolder>(layoutResId,data),LoadMoreModule {

    /**
     * Callers pass this value as the payload of an item change. The payload overload then runs
     * instead of the full convert.
     */
    val ITEM_0_PAYLOAD = 901

    override fun convert(helper: BaseViewHolder, item: BonsaiManageBean) {
        loadPicsFitWidth(helper.getView(R.id.iv_bg),item.image_text)
        helper.setText(R.id.tv_title,item.title)
            .setText(R.id.tv_name,item.author)
            .setText(R.id.tv_content,item.synopsis)
            .setVisible(R.id.iv_bg_black,item.isShow)
            .setVisible(R.id.iv_right,item.isShow)
            .setImageResource(R.id.iv_right,if(item.isSelect)R.mipmap.ic_select_green else R.drawable.bg_circle_theme)
            .setVisible(R.id.tv_edit,item.isShow)
    }

    override fun convert(helper: BaseViewHolder, item: BonsaiManageBean, payloads: List<Any>) {
        // Each payload is matched against ITEM_0_PAYLOAD. Any other integer value falls through
        // the when and changes nothing.
        for (o in payloads as List<Int>) {
            when (o) {
                ITEM_0_PAYLOAD ->{helper.setVisible(R.id.iv_right,item.isShow)
                    .setVisible(R.id.iv_bg_black,item.isShow)
                    .setImageResource(R.id.iv_right,if(item.isSelect)R.mipmap.ic_select_green else R.drawable.bg_circle_theme)
                    .setVisible(R.id.tv_edit,item.isShow)} // 局部刷新编辑和选中状态
            }
        }
    }

}
