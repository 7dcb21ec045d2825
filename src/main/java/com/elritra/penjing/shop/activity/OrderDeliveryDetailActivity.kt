/*
 * Shows the tracking details of one shipment, passed in as a serialized DeliveryBean under "item".
 * start fills in the courier name, tracking number and first item's picture from that bean. It
 * then asks the presenter for the delivery log by order id and delivery id. The log list arrives
 * in deliveryDetailSuccess and becomes the adapter's data; a failure shows the message and closes
 * the screen.
 */
package com.elritra.penjing.shop.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.elritra.common.extension.showToast
import com.elritra.common.ui.base.BaseMvpActivity
import com.elritra.penjing.R
import com.elritra.penjing.mvp.contract.OrderDeliveryDetailContract
import com.elritra.penjing.mvp.presenter.OrderDeliveryDetailPresenter
import com.elritra.penjing.shop.bean.DeliveryBean
import com.elritra.penjing.shop.bean.OrderDeliveryDetailBean
import com.elritra.penjing.shop.bean.UserOrderBean
import com.elritra.penjing.ui.adapter.OrderDeliveryDetailAdapter
import kotlinx.android.synthetic.main.shop_activity_order_delivery_detail.*

class OrderDeliveryDetailActivity : BaseMvpActivity<OrderDeliveryDetailContract.View, OrderDeliveryDetailContract.Presenter>(), OrderDeliveryDetailContract.View {
    override fun createPresenter(): OrderDeliveryDetailContract.Presenter = OrderDeliveryDetailPresenter()

    override fun start() {
        titleBar.setView(this)
        val deliveryBean = intent.getSerializableExtra("item") as DeliveryBean
        mPresenter?.orderDeliveryDetail(deliveryBean.order_id, deliveryBean.id)
        tv_delivery_name.text = deliveryBean.express_name
        tv_delivery_no.text = "快递单号：${deliveryBean.express_no}"
        // Only the first goods item's image is shown, however many items the shipment holds.
        var orderGoodsInfo = deliveryBean.item[0] as UserOrderBean.OrderGoodsBean
        Glide.with(this).load(orderGoodsInfo.goods_image).into(img_goods)
        // The layout manager is set here so the list is ready when deliveryDetailSuccess attaches
        // the adapter.
        recyclerView.layoutManager = LinearLayoutManager(this)
    }

    override fun deliveryDetailSuccess(deliveryDetailBean: OrderDeliveryDetailBean) {
        recyclerView.adapter = OrderDeliveryDetailAdapter(deliveryDetailBean.log.toMutableList())
    }

    override fun deliveryDetailFailed(msg: String) {
        showToast(msg)
        finish()
    }

    override fun attachLayoutRes(): Int = R.layout.shop_activity_order_delivery_detail

}
