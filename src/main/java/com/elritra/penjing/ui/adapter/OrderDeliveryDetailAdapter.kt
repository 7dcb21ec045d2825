/*
 * Draws a delivery tracking timeline: each row shows a status name, time and content, with the
 * first row highlighted in green and the connector lines hidden on the last row.
 */
package com.elritra.penjing.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elritra.penjing.R
import com.elritra.penjing.shop.bean.OrderDeliveryDetailBean

class OrderDeliveryDetailAdapter(data: MutableList<OrderDeliveryDetailBean.OrderDeliveryItemBean>?, layoutResId: Int = R.layout.rc_item_order_delivery_detail) : BaseQuickAdapter<OrderDeliveryDetailBean.OrderDeliveryItemBean, BaseViewHolder>(layoutResId, data),
    LoadMoreModule {

    override fun convert(baseViewHolder: BaseViewHolder, item: OrderDeliveryDetailBean.OrderDeliveryItemBean) {

        // The position comes from looking the item up in the adapter data, and it drives both the
        // line and the color choices below.
        var position:Int = getItemPosition(item)

        // With three entries itemCount - 1 is 2, so rows 0 and 1 show both lines and row 2 hides
        // them.
        baseViewHolder.setVisible(R.id.view_line, position != itemCount - 1)
        baseViewHolder.setVisible(R.id.view_line_bottom, position != itemCount - 1)

        // Both branches set all three colors and the dot image, so a recycled row never keeps the
        // other branch's styling.
        if(position == 0) {
            baseViewHolder.setTextColorRes(R.id.tv_title, R.color.app_color_00a87f)
            baseViewHolder.setTextColorRes(R.id.tv_time, R.color.app_color_00a87f)
            baseViewHolder.setTextColorRes(R.id.tv_content, R.color.app_color_00a87f)
            baseViewHolder.setImageResource(R.id.img_delivery_1, R.drawable.shape_green_circle)
        } else{
            baseViewHolder.setTextColorRes(R.id.tv_title, R.color.tv_333333)
            baseViewHolder.setTextColorRes(R.id.tv_time, R.color.tv_999999)
            baseViewHolder.setTextColorRes(R.id.tv_content, R.color.tv_999999)
            baseViewHolder.setImageResource(R.id.img_delivery_1, R.drawable.shape_ddddd_circle)
        }

        baseViewHolder.setText(R.id.tv_title, item.status_name)
        baseViewHolder.setText(R.id.tv_time, item.changedate)
        baseViewHolder.setText(R.id.tv_content, item.content)
    }

}
