/*
 * Binds each goods line of an order into a row showing its image, title, quantity, SKU text and
 * formatted price, and decides for each row whether a refund button appears. The constructor
 * values showRefund and orderId are shared by every row. orderId is passed along when the refund
 * button is tapped, so it should be set before the user can tap.
 */
package com.elritra.penjing.ui.adapter

import android.app.Activity
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elritra.common.extension.load
import com.elritra.common.utils.BUN
import com.elritra.common.utils.UiSwitch
import com.elritra.penjing.R
import com.elritra.penjing.shop.activity.SelectServiceActivity
import com.elritra.penjing.shop.bean.UserOrderBean
import com.elritra.penjing.utils.Utils

/**
 * showRefund and orderId are mutable vars read inside convert. Changing them affects only rows
 * bound afterwards, unless the adapter is refreshed.
 */
class OrderGoodsAdapter(data: MutableList<UserOrderBean.OrderGoodsBean>?, layoutResId: Int = R.layout.rc_item_order_child_goods,
                        var showRefund: Boolean = false, var orderId: Int = 0
) : BaseQuickAdapter<UserOrderBean.OrderGoodsBean, BaseViewHolder>(layoutResId, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: UserOrderBean.OrderGoodsBean) {
        holder.getView<ImageView>(R.id.imageView).load(item.goods_image)
        holder.setText(R.id.tv_goods_name, item.goods_title)
                .setText(R.id.tv_goods_sum, "x${item.goods_num}")
                .setText(R.id.tv_child_skutext, item.goods_sku_text)
                .setText(R.id.tv_child_price, Utils.getPrice(item.goods_price, true))
        // Every branch sets tv_refund's visibility explicitly, because a recycled holder would
        // otherwise keep the previous row's state.
        if(showRefund){
            // Refund is only offered before shipping/receipt and when no after-sale is in progress
            if(TextUtils.isEmpty(item.getAfterStatusCode()) && (TextUtils.equals(item.getOrderStatusCode(),"noget") || TextUtils.equals(item.getOrderStatusCode(),"nosend"))){
                holder.setGone(R.id.tv_refund, false)
                // The listener captures this row's item when the row is bound, but reads orderId
                // from the adapter when the click happens.
                holder.getView<TextView>(R.id.tv_refund).setOnClickListener {
                    UiSwitch.bundle(context as Activity, SelectServiceActivity::class.java, BUN().putSR("goods", item).putInt("order_id",orderId).ok())
                }
            }else{
                holder.setGone(R.id.tv_refund, true)

            }

        }else{
            holder.setGone(R.id.tv_refund, true)
        }
    }

}
