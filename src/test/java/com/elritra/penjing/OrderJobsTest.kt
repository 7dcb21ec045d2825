/*
 * Buys goods 902 at once and goes from the SKU popup to the confirm screen and order submission.
 * In this environment the payment app is missing, so paying only shows a toast. The payment
 * callback activity is then driven by hand, and the unpaid order is opened from the result screen
 * and cancelled.
 */
package com.elritra.penjing

import android.view.View
import android.widget.TextView
import com.elritra.penjing.AppTestSupport.logIn
import com.elritra.penjing.AppTestSupport.open
import com.elritra.penjing.AppTestSupport.startMain
import com.elritra.penjing.AppTestSupport.tap
import com.elritra.penjing.AppTestSupport.waitUntil
import com.elritra.penjing.shop.activity.ConfirmOrderActivity
import com.elritra.penjing.shop.activity.GoodsDetailActivity
import com.elritra.penjing.shop.activity.PayResultActivity
import com.elritra.penjing.shop.activity.UserOrderDetailActivity
import com.elritra.penjing.utils.ChooseSkuPopWindow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Buy now, order created, payment not made (WeChat absent); then the unpaid order cancelled. */
@RunWith(RobolectricTestRunner::class)
class OrderJobsTest {

    @Test
    fun anOrderIsCreatedUnpaidAndThenCancelled() {
        val main = startMain()
        logIn(main, "13800000001", "123456")
        val intent = android.content.Intent(main, GoodsDetailActivity::class.java).putExtra("id", 902)
        val detail = Robolectric.buildActivity(GoodsDetailActivity::class.java, intent).setup().get()
        waitUntil("the goods detail") { detail.findViewById<TextView>(R.id.priceTv).text.isNotEmpty() }
        detail.tap(R.id.buyTv)
        // The SKU popup is reached through its static popupWindow, and its done button accepts the
        // current selection.
        AppTestSupport.tapView(ChooseSkuPopWindow.popupWindow.contentView.findViewById(R.id.tv_done))

        val confirm = open(detail, ConfirmOrderActivity::class.java)
        // Waits for the backend's quote, which sets the total.
        waitUntil("the quote") { confirm.findViewById<TextView>(R.id.totalPriceTv).text.toString() == "¥88.00" }
        confirm.tap(R.id.submitOrderTv)
        // The safe call covers the time before any dialog has been shown.
        waitUntil("the payment choice") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_pay) != null }
        AppTestSupport.tapView(ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay))
        // The toast is read right after the tap, with no wait: the missing app is reported
        // synchronously.
        assertEquals("没有安装微信", ShadowToast.getTextOfLatestToast())
        // a payment's result closes the screen WeChat hands it to
        val payEntry = Robolectric.buildActivity(com.elritra.penjing.wxapi.WXPayEntryActivity::class.java).setup().get()
        // The response is fed in directly because no payment app exists to send it; the entry
        // activity must finish on receiving it.
        payEntry.onResp(com.tencent.mm.opensdk.modelpay.PayResp().apply { errCode = -2 })
        assertTrue(payEntry.isFinishing)

        // The result screen was started from the confirm screen, and its success extra must be
        // false.
        val result = open(confirm, PayResultActivity::class.java)
        assertFalse(result.intent.getBooleanExtra("success", true))
        result.tap(R.id.showDetailTv)
        val order = open(result, UserOrderDetailActivity::class.java)
        val cancel = order.findViewById<TextView>(R.id.leftTv)
        // The left button shows the cancel label only for an unpaid order.
        waitUntil("the unpaid order") { cancel.text.toString() == "取消订单" }
        AppTestSupport.tapView(cancel)
        AppTestSupport.tapView(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ensure))
        // The status text updates once the backend confirms the cancellation.
        waitUntil("the cancelled order") { order.findViewById<TextView>(R.id.orderStatusTv).text.toString() == "已取消" }
    }
}
