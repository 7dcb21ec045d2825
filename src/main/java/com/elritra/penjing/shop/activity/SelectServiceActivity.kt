/*
 * Lets the user choose between two after-sales types for one ordered item. It shows the item
 * passed in the intent and forwards it, with the order id, to ApplyRefundActivity tagged "refund"
 * or "return", then closes itself.
 */
package com.elritra.penjing.shop.activity

import com.bumptech.glide.Glide
import com.elritra.common.ui.base.BaseActivity
import com.elritra.common.utils.BUN
import com.elritra.common.utils.UiSwitch
import com.elritra.penjing.R
import com.elritra.penjing.shop.bean.UserOrderBean
import com.elritra.penjing.utils.Utils
import kotlinx.android.synthetic.main.shop_activity_select_service.*
import kotlin.properties.Delegates

class SelectServiceActivity: BaseActivity() {
    /**
     * Delegates.notNull throws if this is read before initView assigns it.
     */
    var orderId:Int by Delegates.notNull()
    lateinit var orderGoodsBean: UserOrderBean.OrderGoodsBean
    override fun attachLayoutRes(): Int {
        return R.layout.shop_activity_select_service;
    }

    override fun start() {

    }

    override fun initView() {
        titleBar.setView(this)
        // The caller must supply a serializable "goods" extra; without it the cast fails and the
        // screen crashes. A missing "order_id" falls back to 0.
        orderGoodsBean = intent.getSerializableExtra("goods") as UserOrderBean.OrderGoodsBean
        orderId = intent.getIntExtra("order_id", 0)

        Glide.with(this)
            .load(orderGoodsBean.goods_image)
            .placeholder(R.mipmap.bg_default_loading)
            .error(R.mipmap.bg_default_loading)
            .into(img_goods)
        tv_goods_name.text = orderGoodsBean.goods_title
        tv_sku.text = orderGoodsBean.goods_sku_text
        tv_price.text = Utils.getPrice(orderGoodsBean.goods_price, true)
        tv_goods_number.text = "x" + orderGoodsBean.goods_num
        layout_refund1.setOnClickListener {
            UiSwitch.bundle(this@SelectServiceActivity, ApplyRefundActivity::class.java, BUN().putInt("order_id", orderId).putSR("goods", orderGoodsBean).putString("type", "refund").ok())
            // Finishing here means pressing back on the application screen skips this chooser.
            finish()
        }
        layout_refund2.setOnClickListener {
            UiSwitch.bundle(this@SelectServiceActivity, ApplyRefundActivity::class.java, BUN().putInt("order_id", orderId).putSR("goods", orderGoodsBean).putString("type", "return").ok())
            finish()
        }
    }

}
