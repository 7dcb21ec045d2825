/*
 * Binds product SKU options, showing each option's image and its goods_sku_text description.
 */
package com.elritra.penjing.ui.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elritra.common.extension.load
import com.elritra.penjing.R
import com.elritra.penjing.shop.bean.GoodsSkuBean

class GoodsSkuAdapter(data: MutableList<GoodsSkuBean>?, layoutResId: Int = R.layout.rc_item_goods_sku) : BaseQuickAdapter<GoodsSkuBean, BaseViewHolder>(layoutResId, data),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: GoodsSkuBean) {
        val img_img = holder.getView<ImageView>(R.id.imageView)
        img_img.load(item.image)
        holder.setText(R.id.tv_goods_desc, item.goods_sku_text)
        // The container's selected state mirrors item.select, so changing select on a bean shows
        // up only after that row is rebound.
        val layout = holder.getView<ConstraintLayout>(R.id.size_click)
        layout.isSelected = item.select
    }

}
