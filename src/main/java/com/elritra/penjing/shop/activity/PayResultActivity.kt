/*
 * Shows the outcome of a payment from two intent extras, "id" and "success", choosing the title,
 * message text and icon by the flag. The button opens the order detail for the same id either way.
 */
package com.elritra.penjing.shop.activity

import com.elritra.common.ui.base.BaseActivity
import com.elritra.common.utils.BUN
import com.elritra.common.utils.UiSwitch
import com.elritra.penjing.R
import kotlinx.android.synthetic.main.activity_pay_result.*

class PayResultActivity: BaseActivity() {
    override fun attachLayoutRes(): Int {
        return R.layout.activity_pay_result
    }

    var orderId = 0
    var isSuccess = false

    override fun start() {
        orderId = intent.getIntExtra("id",0)
        // A missing "success" extra counts as a failed payment.
        isSuccess = intent.getBooleanExtra("success",false)
        if (isSuccess){
            showDetailTv.text = "查看订单"
            titleBar.setTitle("支付成功")
            resultTv.text = "订单支付成功"
        }else{
            // The button label is the same in both branches; only the title, result text and image
            // change.
            showDetailTv.text = "查看订单"
            titleBar.setTitle("支付失败")
            resultTv.text = "订单支付失败"
        }
        showDetailTv.setOnClickListener {
            UiSwitch.bundle(this, UserOrderDetailActivity::class.java,BUN().putInt("id",orderId).ok())
        }
        resultImg.setImageResource(if (isSuccess) R.mipmap.icon_pay_success else R.mipmap.icon_pay_failed)
    }

    override fun initView() {

    }
}
