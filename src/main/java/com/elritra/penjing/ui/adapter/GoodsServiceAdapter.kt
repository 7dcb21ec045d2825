/*
 * Binds GoodsServiceBean entries to rows of rc_item_goods_service by default, writing only each
 * entry's name into tv_service, with the load-more module enabled.
 */
package com.elritra.penjing.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elritra.penjing.R
import com.elritra.penjing.shop.bean.GoodsServiceBean

class GoodsServiceAdapter(
    data: MutableList<GoodsServiceBean>?,
    layoutResId: Int = R.layout.rc_item_goods_service
) : BaseQuickAdapter<GoodsServiceBean, BaseViewHolder>(layoutResId, data),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: GoodsServiceBean) {
        holder.setText(R.id.tv_service, item.name)
    }

}
