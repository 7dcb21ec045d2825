/*
 * Binds each goods entry on the confirm-order screen and lets the user change its quantity in
 * place. Each tap changes goods_num on the bean first and then tells the delegate, so the delegate
 * always reads the new count. The per-item shipping fee and freight insurance are shown on the
 * same row.
 */
package com.elritra.penjing.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elritra.common.extension.load
import com.elritra.penjing.R
import com.elritra.penjing.shop.bean.ConfirmOrderGoodsBean
import com.elritra.penjing.utils.Utils

/**
 * 确认订单
 */
class ConfirmOrderAdapter(
        data: MutableList<ConfirmOrderGoodsBean>?,
        layoutResId: Int = R.layout.rc_item_confirm_goods
) : BaseQuickAdapter<ConfirmOrderGoodsBean, BaseViewHolder>(layoutResId, data), LoadMoreModule {
    interface Delegate {
        fun reduceNum(item: ConfirmOrderGoodsBean)
        fun addNum(item: ConfirmOrderGoodsBean)
    }

    var delegate: Delegate? = null
    override fun convert(holder: BaseViewHolder, item: ConfirmOrderGoodsBean) {
        holder.setText(R.id.tv_title, item.detail.title)
        holder.setText(R.id.tv_des, item.detail.current_sku_price.goods_sku_text)
        holder.setText(R.id.tv_price, Utils.getPrice(item.detail.current_sku_price.price, needSign = true))
        load(holder.getView<ImageView>(R.id.iv_head), item.detail.image)
        holder.setText(R.id.tv_num, "${item.goods_num}")
        // Listeners are set again on every bind so that they capture the item now shown in this
        // recycled holder.
        holder.getView<TextView>(R.id.tv_reduce).setOnClickListener {
            // The count never drops below 1: with goods_num 1 the tap does nothing and the
            // delegate is not called.
            if (item.goods_num <= 1) return@setOnClickListener
            // tv_num is written only in convert, so the number on screen changes when the row is
            // bound again.
            item.goods_num = item.goods_num.minus(1)
            delegate?.let {
                delegate?.reduceNum(item)
            }
        }
        holder.getView<TextView>(R.id.tv_add).setOnClickListener {
            // There is no upper limit here; any cap must come from the delegate.
            item.goods_num = item.goods_num.plus(1)
            delegate?.let {
                delegate?.addNum(item)
            }
        }
        // Only an exact 0f fee shows the free-shipping label; 0.5 shows as a signed price.
        holder.setText(R.id.tv_express_fee, if (item.dispatch_amount == 0f) "(免运费)" else Utils.getPrice(item.dispatch_amount, needSign = true))
        holder.setText(R.id.tv_yunfeixian, Utils.getPrice(item.freight_insurance, needSign = true))
    }
}
