/*
 * Lists the deliveries of an order, each with the picture of its first goods, the courier name and
 * a labelled tracking number.
 */
package com.elritra.penjing.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elritra.common.extension.load
import com.elritra.penjing.R
import com.elritra.penjing.shop.bean.DeliveryBean
import com.elritra.penjing.shop.bean.UserOrderBean

class OrderDeliveryAdapter(data: MutableList<DeliveryBean>?, layoutResId: Int = R.layout.rc_item_delivery) : BaseQuickAdapter<DeliveryBean, BaseViewHolder>(layoutResId, data),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: DeliveryBean) {
        // item.item must hold at least one element, and the first is cast to OrderGoodsBean to
        // read its goods_image.
        holder.getView<ImageView>(R.id.imageView).load((item.item[0] as UserOrderBean.OrderGoodsBean).goods_image)
        holder.setText(R.id.delivery_name, item.express_name)
        holder.setText(R.id.delivery_number, "快递单号：" + item.express_no)
    }

}
