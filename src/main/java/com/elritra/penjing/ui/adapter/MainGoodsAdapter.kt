/*
 * Binds goods to rows of item_main_goods_list, loading the image scaled to fit the width and
 * showing title, subtitle and price.
 */
package com.elritra.penjing.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elritra.common.R
import com.elritra.common.extension.loadPicsFitWidth
import com.elritra.penjing.R.layout
import com.elritra.penjing.shop.bean.GoodsBean

class MainGoodsAdapter(data: MutableList<GoodsBean>?, layoutResId: Int = layout.item_main_goods_list) :
    BaseQuickAdapter<GoodsBean, BaseViewHolder>(layoutResId, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: GoodsBean) {
        // View ids resolve through com.elritra.common.R; the layout is the app module's, so both must
        // agree on these ids.
        holder.getView<ImageView>(R.id.iv_bg).loadPicsFitWidth(item.image)
        // The price is appended as-is after a fullwidth currency sign, so a price of 12.5 shows as
        // ￥12.5 with no rounding or padding.
        holder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_master_address, item.subtitle)
            .setText(R.id.tv_goods_price, "￥" + item.price)
    }

}
