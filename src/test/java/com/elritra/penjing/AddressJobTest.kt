/*
 * Walks the address book end to end against the stub backend. From the profile it adds an address,
 * first without an area and then with the picker's first choice, and later deletes it from a
 * freshly built list screen. Each step waits for its request through waitUntil before checking the
 * list, a toast or the empty view.
 */
package com.elritra.penjing

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.elritra.penjing.AppTestSupport.logIn
import com.elritra.penjing.AppTestSupport.open
import com.elritra.penjing.AppTestSupport.startMain
import com.elritra.penjing.AppTestSupport.tap
import com.elritra.penjing.AppTestSupport.type
import com.elritra.penjing.AppTestSupport.waitUntil
import com.elritra.penjing.shop.activity.EditUserAddressActivity
import com.elritra.penjing.shop.activity.UserAddressListActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** An address added with the area picker, then deleted. */
@RunWith(RobolectricTestRunner::class)
class AddressJobTest {

    @Test
    fun anAddressIsAddedWithItsAreaAndDeleted() {
        val main = startMain()
        logIn(main, "13800000002", "123456")
        val info = AppTestSupport.openUserInfo(main)
        info.tap(R.id.line_address)
        val list = open(info, UserAddressListActivity::class.java)
        list.tap(R.id.addAddressTv)
        val edit = open(list, EditUserAddressActivity::class.java)
        edit.type(R.id.nameEt, "竹影")
        edit.type(R.id.phoneEt, "13800000002")
        edit.tap(R.id.saveTv)
        assertEquals("请选择区域", ShadowToast.getTextOfLatestToast())
        // The area row gets its click listener only once the area data has loaded, so the test
        // waits for the listener before tapping.
        waitUntil("the areas") { edit.findViewById<View>(R.id.areaLayout).hasOnClickListeners() }
        edit.tap(R.id.areaLayout)
        // Confirming the picker straight away takes its initial selection, the first province,
        // city and district.
        AppTestSupport.tapView((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        waitUntil("the picked area") { edit.findViewById<TextView>(R.id.areaTv).text.isNotEmpty() }
        assertEquals("北京市  北京市  东城区", edit.findViewById<TextView>(R.id.areaTv).text.toString())
        edit.type(R.id.detailEt, "东直门1号")
        edit.tap(R.id.saveTv)
        waitUntil("the save") { edit.isFinishing }

        // A new list screen is built directly rather than through a tap, so it loads the saved
        // addresses from the backend.
        org.robolectric.Robolectric.buildActivity(UserAddressListActivity::class.java).setup().get().let { again ->
            waitUntil("the new address") { again.mList.size == 1 }
            assertEquals("东直门1号", again.mList[0].address)
            // both of the screen's list loads in; the dialog's buttons ignore a tap within half a
            // second of the clock's start
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            AppTestSupport.tapView(AppTestSupport.shownRow(again.findViewById(R.id.recyclerView), 0).findViewById(R.id.tv_delete))
            // The delete confirmation is a custom dialog, confirmed through its tv_ensure view.
            AppTestSupport.tapView(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ensure))
            waitUntil("the deletion") { ShadowToast.getTextOfLatestToast() == "已删除" }
        }
        // Built again after the deletion, so its empty layout reflects the backend's list once the
        // address is gone.
        val reopened = org.robolectric.Robolectric.buildActivity(UserAddressListActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitUntil("the emptied list") { reopened.findViewById<View>(R.id.emptyLayout).visibility == View.VISIBLE }
    }
}
