/*
 * Lists a user's orders, each with its goods in a nested vertical list and up to two action
 * buttons chosen from the order's status code. Each button's tag is set per status and read by one
 * shared click listener, which routes the tap to the matching Delegate method with the row's
 * order. Because holders are recycled, convert first hides both buttons and then reveals only the
 * ones the status needs, while unknown codes show the server's status_name and hide the button
 * bar.
 */
package com.elritra.penjing.ui.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elritra.penjing.R
import com.elritra.penjing.shop.bean.UserOrderBean

import org.jetbrains.anko.backgroundResource

class UserOrderAdapter(data: MutableList<UserOrderBean>, layoutResId: Int = R.layout.rc_item_order_list) :
    BaseQuickAdapter<UserOrderBean, BaseViewHolder>(layoutResId, data), LoadMoreModule {

    /**
     * Implemented by the hosting screen and meant to be assigned to delegate before a button tap
     * reaches the listener; every method receives the order bean of the tapped row.
     */
    interface Delegate {
        fun payOrder(bean: UserOrderBean)
        fun cancelOrder(bean: UserOrderBean)
        fun remindOrder(bean: UserOrderBean)
        fun showDetail(bean: UserOrderBean)
        fun showDelivery(bean: UserOrderBean)
        fun receipt(bean: UserOrderBean)
        fun deleteOrder(bean: UserOrderBean)
        fun commentOrder(bean: UserOrderBean)
    }

    lateinit var delegate: Delegate

    override fun convert(holder: BaseViewHolder, item: UserOrderBean) {
        holder.setText(R.id.tv_order_sn, item.order_sn)
        val rv = holder.getView<RecyclerView>(R.id.recyclerView)
        rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // A new goods adapter is built on every bind from a copy of item.item, so the nested list
        // always mirrors the order being bound.
        val orderGoodsAdapter = OrderGoodsAdapter(item.item.toMutableList())
        rv.adapter = orderGoodsAdapter
        // Tapping any goods row fires the outer adapter's item click for this order, and
        // holder.layoutPosition keeps that position current even after rows above are inserted or
        // removed.
        orderGoodsAdapter.setOnItemClickListener { adapter, view, position ->
            setOnItemClick(holder.itemView, holder.layoutPosition)
        }

        val tvRight = holder.getView<TextView>(R.id.tv_right)
        val tvLeft = holder.getView<TextView>(R.id.tv_left)

        // the button's tag decides which delegate action runs
        val listener = View.OnClickListener { v ->
            when (v.tag) {
                "pay" -> delegate?.payOrder(item)
                "cancel" -> delegate?.cancelOrder(item)
                "detail" -> delegate?.showDetail(item)
                "remind" -> delegate?.remindOrder(item)
                "delivery" -> delegate?.showDelivery(item)
                "receipt" -> delegate?.receipt(item)
                "comment" -> delegate?.commentOrder(item)
                "delete" -> delegate?.deleteOrder(item)
            }
        }

        // Both buttons are hidden and the button bar shown first, since a recycled row may come
        // from an order in a different state.
        tvRight.visibility = View.GONE
        tvLeft.visibility = View.GONE
        holder.setVisible(R.id.layout_btn,true)
        // The outer branch separates the seven handled codes from all others; the inner when then
        // picks the status text, labels, backgrounds and tags.
        when(item.getOrderStatusCode()){
            "noget", "nosend", "finish", "nopay", "nocomment","cancel","invalid"
            -> {

                when(item.getOrderStatusCode()){
                    "nopay" -> {
                        // Unpaid: the right button pays (tag "pay") and the left one cancels (tag
                        // "cancel").
                        holder.setText(R.id.tv_order_status,"等待买家付款")
                        tvRight.text = "去支付"
                        tvLeft.text = "取消订单"

                        tvRight.backgroundResource = R.drawable.shape_00c07f_20corner
                        tvLeft.backgroundResource = R.drawable.shape_c1c1c1_20corner

                        tvRight.tag = "pay"
                        tvLeft.tag = "cancel"

                        tvRight.visibility = View.VISIBLE
                        tvLeft.visibility = View.VISIBLE
                    }
                    "nocomment" -> {
                        // Awaiting review: the right button leads to commenting and the left to
                        // delivery tracking; the status text is the same as for "noget".
                        holder.setText(R.id.tv_order_status,"卖家已发货")
                        tvRight.text = "立即评价"
                        tvLeft.text = "查看物流"

                        tvRight.backgroundResource = R.drawable.shape_00c07f_20corner
                        tvLeft.backgroundResource = R.drawable.shape_ffa312_20corner

                        tvRight.tag = "comment"
                        tvLeft.tag = "delivery"

                        tvRight.visibility = View.VISIBLE
                        tvLeft.visibility = View.VISIBLE
                    }
                    "noget" -> {
                        // Shipped but not yet received: the right button confirms receipt and the
                        // left shows delivery.
                        holder.setText(R.id.tv_order_status,"卖家已发货")
                        tvRight.text = "确认收货"
                        tvLeft.text = "查看物流"

                        tvRight.backgroundResource = R.drawable.shape_00c07f_20corner
                        tvLeft.backgroundResource = R.drawable.shape_ffa312_20corner

                        tvRight.tag = "receipt"
                        tvLeft.tag = "delivery"

                        tvRight.visibility = View.VISIBLE
                        tvLeft.visibility = View.VISIBLE
                    }
                    "nosend" -> {
                        // Paid but not shipped: the right button sends a shipping reminder and the
                        // left opens the order detail.
                        holder.setText(R.id.tv_order_status,"买家已付款")
                        tvRight.text = "提醒发货"
                        tvLeft.text = "查看订单"

                        tvRight.backgroundResource = R.drawable.shape_00c07f_20corner
                        tvLeft.backgroundResource = R.drawable.shape_c1c1c1_20corner

                        tvRight.tag = "remind"
                        tvLeft.tag = "detail"

                        tvRight.visibility = View.VISIBLE
                        tvLeft.visibility = View.VISIBLE
                    }
                    "finish" -> {
                        // Completed: delivery moves to the right button and delete to the left,
                        // and the orange background moves to the right as well.
                        holder.setText(R.id.tv_order_status,"交易成功")
                        tvRight.text = "查看物流"
                        tvLeft.text = "删除订单"

                        tvRight.backgroundResource = R.drawable.shape_ffa312_20corner
                        tvLeft.backgroundResource = R.drawable.shape_c1c1c1_20corner

                        tvRight.tag = "delivery"
                        tvLeft.tag = "delete"

                        tvRight.visibility = View.VISIBLE
                        tvLeft.visibility = View.VISIBLE
                    }

                    "invalid" -> {
                        // Failed order: only the right button is used, tagged "delete"; the left
                        // keeps its old tag and text from an earlier bind but stays hidden, so it
                        // cannot fire.
                        holder.setText(R.id.tv_order_status,"交易失败")
                        tvRight.text = "删除订单"

                        tvRight.backgroundResource = R.drawable.shape_c1c1c1_20corner

                        tvRight.tag = "delete"

                        tvRight.visibility = View.VISIBLE
                        tvLeft.visibility = View.GONE
                    }
                    "cancel" -> {

                        // Cancelled orders get the same single delete button as "invalid", and
                        // only the status text differs.
                        holder.setText(R.id.tv_order_status,"订单已取消")
                        tvRight.text = "删除订单"

                        tvRight.backgroundResource = R.drawable.shape_c1c1c1_20corner

                        tvRight.tag = "delete"

                        tvRight.visibility = View.VISIBLE
                        tvLeft.visibility = View.GONE
                    }
                }
            }
            else -> {
                // Any other code shows the server-supplied status_name and hides the whole button
                // bar, so no action is offered.
                holder.setText(R.id.tv_order_status, item.status_name)
                holder.setVisible(R.id.layout_btn,false)
            }

        }
        // The listener reads v.tag at click time, so the tag set by the when above decides the
        // action; a tag outside the eight handled strings does nothing.
        tvRight.setOnClickListener(listener)
        tvLeft.setOnClickListener(listener)



    }

}
