/*
 * Walks one logged-in user through the shop's after-sale flow in Robolectric, in three parts that
 * must run in this order. First, the first paid order in the My page leads to the order's detail,
 * the service choice and the refund form, which is submitted with a reason and a picture. Next,
 * the My page's refund list is expected to hold two rows: the first is cancelled, then deleted.
 * Last, once only id 1601 is left at row 0, its shipment is sent. Toasts, view text and adapter
 * data are checked at each step, and each waitUntil holds the next step until a reply has changed
 * the screen.
 */
package com.elritra.penjing

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elritra.penjing.AppTestSupport.logIn
import com.elritra.penjing.AppTestSupport.myFragment
import com.elritra.penjing.AppTestSupport.open
import com.elritra.penjing.AppTestSupport.picture
import com.elritra.penjing.AppTestSupport.pickedForCallback
import com.elritra.penjing.AppTestSupport.startMain
import com.elritra.penjing.AppTestSupport.tap
import com.elritra.penjing.AppTestSupport.tapAddPicture
import com.elritra.penjing.AppTestSupport.waitUntil
import com.elritra.penjing.shop.activity.ApplyRefundActivity
import com.elritra.penjing.shop.activity.RefundDeliveryActivity
import com.elritra.penjing.shop.activity.RefundListActivity
import com.elritra.penjing.shop.activity.SelectServiceActivity
import com.elritra.penjing.shop.activity.UserOrderDetailActivity
import com.elritra.penjing.ui.adapter.RefundAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A refund applied for from a paid order, cancelled and deleted; a return's shipment sent. */
@RunWith(RobolectricTestRunner::class)
class RefundJobTest {


    /** Picks the first row of a choice dialog (reasons, express companies) and confirms it. */
    private fun chooseFirst(dialog: Dialog) {
        // The reason dialog and the express-company dialog must both use rc_reason for the list
        // and tv_ok for confirm. Row 0 is tapped first, so a choice exists before tv_ok confirms
        // it.
        AppTestSupport.tapView(AppTestSupport.shownRow(dialog.findViewById(R.id.rc_reason), 0).findViewById(R.id.layout_root))
        AppTestSupport.tapView(dialog.findViewById(R.id.tv_ok))
    }

    @Test
    fun aRefundIsAppliedForCancelledAndDeletedAndAReturnShipped() {
        val main = startMain()
        logIn(main, "13800000002", "123456")
        // The pair is used as the orders activity, which later opens the detail, and the list of
        // paid orders.
        val (orders, paid) = AppTestSupport.ordersFromMine(main, R.id.order2Layout, 2)
        waitUntil("the paid order") { paid.adapter!!.itemCount >= 1 }
        // tv_left of the first paid row is expected to start UserOrderDetailActivity, and open
        // checks for exactly that.
        AppTestSupport.tapView(AppTestSupport.shownRow(paid, 0).findViewById(R.id.tv_left))
        val detail = open(orders, UserOrderDetailActivity::class.java)
        val goods = detail.findViewById<RecyclerView>(R.id.recyclerView1)
        waitUntil("the order's goods") { goods.adapter?.itemCount == 1 }
        // The order must have exactly one goods line, and its tv_refund leads on to the service
        // choice.
        AppTestSupport.tapView(AppTestSupport.shownRow(goods, 0).findViewById(R.id.tv_refund))
        val service = open(detail, SelectServiceActivity::class.java)
        // layout_refund1 is the service that leads to ApplyRefundActivity, where a reason and a
        // picture are needed.
        service.tap(R.id.layout_refund1)
        val apply = open(service, ApplyRefundActivity::class.java)
        // Submitting before any reason is chosen must stop at the toast "please choose a refund
        // explanation", and nothing is sent.
        apply.tap(R.id.submitTv)
        assertEquals("请选择退款说明", ShadowToast.getTextOfLatestToast())
        // descLayout is tapped only after reasonList has loaded, so the dialog that chooseFirst
        // works on already has rows; "不想要了" is expected as the first reason.
        waitUntil("the reasons") { apply.reasonList != null }
        apply.tap(R.id.descLayout)
        chooseFirst(ShadowDialog.getLatestDialog())
        assertEquals("不想要了", apply.findViewById<TextView>(R.id.descTv).text.toString())
        // The add-picture cell inside selectPic starts the picker, and pickedForCallback then
        // hands crack.jpg back to the form as the picked picture.
        tapAddPicture(apply.findViewById<View>(R.id.selectPic).findViewById(R.id.recyclerView))
        pickedForCallback(picture("crack.jpg"))
        apply.tap(R.id.submitTv)
        // The form finishing itself is the only sign here that the application was accepted.
        waitUntil("the application") { apply.isFinishing }

        // order5Layout on the My page opens the refund list from the same MainActivity.
        AppTestSupport.tapView(myFragment(main).requireView().findViewById(R.id.order5Layout))
        val refunds = open(main, RefundListActivity::class.java)
        val list = refunds.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as RefundAdapter
        waitUntil("the refunds") { adapter.data.size == 2 }
        // Row 0 must offer cancelling ("取消申请") and row 1 updating the logistics ("更新物流"), so the
        // next tap on row 0 cancels.
        assertEquals(listOf("取消申请", "更新物流"), (0..1).map { AppTestSupport.shownRow(list, it).findViewById<TextView>(R.id.tv_left).text.toString() })
        AppTestSupport.tapView(AppTestSupport.shownRow(list, 0).findViewById(R.id.tv_left))
        AppTestSupport.tapView(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ensure))
        // A cancelled application stays in the list as row 0 with aftersale_status -1, so the same
        // tv_left is tapped again, this time to delete it.
        waitUntil("the cancellation") { adapter.data.size == 2 && adapter.data[0].aftersale_status == -1 }
        AppTestSupport.tapView(AppTestSupport.shownRow(list, 0).findViewById(R.id.tv_left))
        AppTestSupport.tapView(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ensure))
        // After the deletion only id 1601 remains, and it moves to row 0.
        waitUntil("the deletion") { adapter.data.map { it.id } == listOf(1601) }

        // tv_left of the remaining return opens the screen where its shipment is entered.
        AppTestSupport.tapView(AppTestSupport.shownRow(list, 0).findViewById(R.id.tv_left))
        val shipment = open(refunds, RefundDeliveryActivity::class.java)
        waitUntil("the express companies") { shipment.companyList.isNotEmpty() }
        shipment.tap(R.id.submitTv)
        // Submitting before a company is chosen must stop at the toast asking for an express
        // company; the companies are loaded first so the dialog has rows.
        assertEquals("请选择快递公司", ShadowToast.getTextOfLatestToast())
        shipment.tap(R.id.deliveryCompanyTv)
        chooseFirst(ShadowDialog.getLatestDialog())
        // The tracking number is typed only after the company is chosen, and the screen finishing
        // means the shipment was accepted.
        AppTestSupport.typeInto(shipment.findViewById(R.id.deliveryNoEt), "SF9000000001")
        shipment.tap(R.id.submitTv)
        waitUntil("the shipment") { shipment.isFinishing }
    }
}
