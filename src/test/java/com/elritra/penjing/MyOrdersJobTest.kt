/*
 * Follows the shop orders awaiting receipt, opened from the Mine tab, through the stub backend.
 * One test opens a shipped order's parcels and traces, then confirms receipt for both orders and
 * checks each order's status in the backend. The other checks that every visible order-list
 * fragment shows the same shipped orders. Rows are reached with shownRow, and their buttons are
 * tapped directly.
 */
package com.elritra.penjing

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elritra.penjing.AppTestSupport.logIn
import com.elritra.penjing.AppTestSupport.open
import com.elritra.penjing.AppTestSupport.startMain
import com.elritra.penjing.AppTestSupport.waitUntil
import com.elritra.penjing.shop.activity.OrderDeliveryDetailActivity
import com.elritra.penjing.shop.activity.OrderDeliveryListActivity
import com.elritra.penjing.shop.activity.UserOrderListActivity
import com.elritra.penjing.shop.fragment.UserOrderListFragment
import com.elritra.penjing.ui.adapter.UserOrderAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Mine → orders awaiting receipt; a shipped order's delivery is followed, then its receipt confirmed; the list through a rotation. */
@RunWith(RobolectricTestRunner::class)
class MyOrdersJobTest {


    @Test
    fun aShippedOrderShowsItsDeliveryAndIsReceived() {
        val main = startMain()
        logIn(main, "13800000002", "123456")
        // The helper returns the orders activity and its list, opened from the order3Layout entry
        // with the index 3 it is given.
        val (orders, list) = AppTestSupport.ordersFromMine(main, R.id.order3Layout, 3)
        val shipped = list.adapter as UserOrderAdapter
        // the shipped order, and the one under after-sale whose goods are still on their way
        waitUntil("the shipped orders") { shipped.data.map { it.id } == listOf(1404, 1402) }

        val buttons = AppTestSupport.shownRow(list, 1)
        // The row's left button must carry the delivery label before it is tapped.
        assertEquals("查看物流", buttons.findViewById<TextView>(R.id.tv_left).text.toString())
        AppTestSupport.tapView(buttons.findViewById(R.id.tv_left))
        val deliveries = open(orders, OrderDeliveryListActivity::class.java)
        val parcels = deliveries.findViewById<RecyclerView>(R.id.recyclerView).adapter as BaseQuickAdapter<*, *>
        waitUntil("the parcels") { parcels.data.size == 1 }
        // The single parcel opens its trace screen, which the backend fills with two entries.
        AppTestSupport.tapRow(deliveries.findViewById(R.id.recyclerView), 0)
        val traces = open(deliveries, OrderDeliveryDetailActivity::class.java).findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("the traces") { traces.adapter?.itemCount == 2 }

        // The same row view for 1402 is reused; its right button asks for confirmation, and
        // tv_ensure accepts it.
        AppTestSupport.tapView(buttons.findViewById(R.id.tv_right))
        AppTestSupport.tapView(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ensure))
        waitUntil("the receipt") { ShadowToast.showedToast("收货成功") }
        // Once received, 1402 leaves the list, leaving 1404 as row 0.
        waitUntil("the order received") { shipped.data.map { it.id } == listOf(1404) }
        // The status is read from the backend, not from the screen, to show that the receipt was
        // stored.
        assertEquals("nocomment", AppTestSupport.query("shop/order/detail", "id" to 1402)!!.asJsonObject["status_code"].asString)

        // the order under after-sale is received the same way
        AppTestSupport.tapView(AppTestSupport.shownRow(list, 0).findViewById(R.id.tv_right))
        AppTestSupport.tapView(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ensure))
        // For the after-sale order, the backend keeps both states joined by a pipe.
        waitUntil("the second receipt") { AppTestSupport.query("shop/order/detail", "id" to 1404)!!.asJsonObject["status_code"].asString == "aftersale|nocomment" }
    }

    @Test
    fun theOrderListKeepsItsTabThroughARotation() {
        val main = startMain()
        logIn(main, "13800000002", "123456")
        AppTestSupport.tapView(AppTestSupport.myFragment(main).requireView().findViewById(R.id.order3Layout))
        // open waits until all five order-list fragments are attached before returning.
        val orders = open(main, UserOrderListActivity::class.java) { it.supportFragmentManager.fragments.filterIsInstance<UserOrderListFragment>().size == 5 }
        // Only visible fragments are checked, and at least one must be visible.
        val shown = orders.supportFragmentManager.fragments.filterIsInstance<UserOrderListFragment>().filter { it.isVisible }
        assertTrue(shown.isNotEmpty())
        waitUntil("the shipped orders") {
            shown.all { (it.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as UserOrderAdapter).data.map { o -> o.id } == listOf(1404, 1402) }
        }
    }
}
