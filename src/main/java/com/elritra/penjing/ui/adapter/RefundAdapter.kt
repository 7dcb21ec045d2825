/*
 * Renders after-sale records and routes their two buttons to a Delegate supplied by the caller.
 * The numeric aftersale_status drives three things in convert: the status label, whether the
 * refund amount is visible, and which action the left button names and triggers. Clicks do nothing
 * until delegate has been assigned.
 */
package com.elritra.penjing.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elritra.common.extension.load
import com.elritra.penjing.R
import com.elritra.penjing.shop.bean.OrderRefundBean
import com.elritra.penjing.utils.Utils

class RefundAdapter(data: MutableList<OrderRefundBean>?, layoutResId: Int = R.layout.rc_item_order_refund) : BaseQuickAdapter<OrderRefundBean, BaseViewHolder>(layoutResId, data), LoadMoreModule {
    /**
     * Assigned by the hosting screen after construction. The isInitialized checks in the click
     * listeners stop an unset delegate from throwing.
     */
    lateinit var delegate: Delegate
    override fun convert(holder: BaseViewHolder, item: OrderRefundBean) {
        holder.setText(R.id.tv_order_sn, item.aftersale_sn)
                .setText(R.id.tv_order_status, item.type_text)
                .setText(R.id.tv_goods_name, item.goods_title)
                .setText(R.id.tv_child_skutext, item.goods_sku_text)
                .setText(R.id.tv_goods_price, Utils.getPrice(item.goods_price, true))
                .setText(R.id.tv_refund_price, Utils.getPrice(item.refund_fee, true))
        // Status 2 shows a fixed success label and reveals the refund amount. Any other status
        // shows aftersale_status_desc and hides the amount.
        if (item.aftersale_status == 2) {
            holder.setText(R.id.tv_refund_type, "退款成功")
            holder.setGone(R.id.tv_refund_price,false)
        }else{
            holder.setText(R.id.tv_refund_type, item.aftersale_status_desc)
            holder.setGone(R.id.tv_refund_price,true)
        }
        // Status 1 labels the left button for updating logistics, 0 for cancelling the
        // application, and any other value for deletion. The click listener below repeats this
        // mapping, so the two must change together.
        if (item.aftersale_status == 1) {
            holder.setText(R.id.tv_left, "更新物流")
        }else if (item.aftersale_status == 0){
            holder.setText(R.id.tv_left, "取消申请")
        }else{
            holder.setText(R.id.tv_left, "删除订单")
        }
        holder.getView<ImageView>(R.id.imageView).load(item.goods_image)
        holder.getView<TextView>(R.id.tv_left).setOnClickListener {
            if(::delegate.isInitialized){
                if (item.aftersale_status == 1) {
                    delegate.updateDelivery(item)
                }else if (item.aftersale_status == 0){
                    delegate.cancel(item)
                }else{
                    delegate.delete(item)
                }
            }
        }

        holder.getView<TextView>(R.id.tv_right).setOnClickListener {
            if(::delegate.isInitialized){
                delegate.showDetail(item)
            }
        }
    }

    /**
     * Each callback receives the bound record. Which of updateDelivery, cancel or delete fires
     * depends on that record's aftersale_status.
     */
    interface Delegate{
        fun showDetail(order:OrderRefundBean)
        fun updateDelivery(order:OrderRefundBean)
        fun cancel(order:OrderRefundBean)
        fun delete(order:OrderRefundBean)
    }


}
