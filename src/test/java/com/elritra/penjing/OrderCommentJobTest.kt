/*
 * Comments on a received order's goods and then deletes the finished order, with
 * UserOrderDetailActivity built directly for order 1401. The flow goes from the detail's right
 * button to the goods list, then to the comment form, and back to a fresh detail. The backend is
 * queried directly to confirm the stored comment and the deletion.
 */
package com.elritra.penjing

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elritra.penjing.AppTestSupport.logIn
import com.elritra.penjing.AppTestSupport.open
import com.elritra.penjing.AppTestSupport.startMain
import com.elritra.penjing.AppTestSupport.tap
import com.elritra.penjing.AppTestSupport.waitUntil
import com.elritra.penjing.shop.activity.CommentGoodsListActivity
import com.elritra.penjing.shop.activity.OrderCommentActivity
import com.elritra.penjing.shop.activity.UserOrderDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A received order's goods rated and commented; the comment then lists with the goods. */
@RunWith(RobolectricTestRunner::class)
class OrderCommentJobTest {

    @Test
    fun aReceivedOrderIsCommented() {
        val main = startMain()
        logIn(main, "13800000001", "123456")
        // Built with the order id as an extra, so the test does not have to navigate through the
        // order list.
        val order = Robolectric.buildActivity(UserOrderDetailActivity::class.java,
            android.content.Intent(main, UserOrderDetailActivity::class.java).putExtra("id", 1401)).setup().get()
        val comment = order.findViewById<TextView>(R.id.rightTv)
        // The right button shows the comment label only once the order has loaded in its received
        // state.
        waitUntil("the order") { comment.text.toString() == "立即评价" }
        AppTestSupport.tapView(comment)
        val goods = open(order, CommentGoodsListActivity::class.java)
        waitUntil("the goods to rate") { goods.dataList.size == 1 }
        AppTestSupport.tapRow(goods.findViewById(R.id.recyclerView), 0)
        val form = open(goods, OrderCommentActivity::class.java)
        AppTestSupport.typeInto(form.findViewById(R.id.contentEt), "树形端正，很满意")
        form.tap(R.id.submitTv)
        waitUntil("the comment") { form.isFinishing }
        // Calls the stub backend's handler directly for goods 901, with no files and a store
        // callback that saves nothing.
        val comments = AppTestSupport.server.backend.handle("shop/goods/commentlist",
            com.elritra.stubserver.Request(mapOf("goods_id" to com.google.gson.JsonPrimitive(901)), emptyList(), null)) { _, _ -> "" }!!.asJsonArray
        // The new comment is expected first in the list.
        assertEquals("树形端正，很满意", comments[0].asJsonObject.get("content").asString)

        // all its goods commented, the order is finished and can be deleted
        val finished = Robolectric.buildActivity(UserOrderDetailActivity::class.java,
            android.content.Intent(main, UserOrderDetailActivity::class.java).putExtra("id", 1401)).setup().get()
        val delete = finished.findViewById<TextView>(R.id.leftTv)
        waitUntil("the finished order") { delete.text.toString() == "删除订单" }
        AppTestSupport.tapView(delete)
        AppTestSupport.tapView(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_ensure))
        waitUntil("the deletion") { finished.isFinishing }
        // No order with id 1401 may remain in the full order list after deletion.
        assertEquals(0, (AppTestSupport.query("shop/order/index", "type" to "all") as com.google.gson.JsonArray).count { it.asJsonObject["id"].asInt == 1401 })
    }
}
