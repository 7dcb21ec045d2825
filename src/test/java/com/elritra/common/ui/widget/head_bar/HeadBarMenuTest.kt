/*
 * Checks HeadBarMenu under Robolectric: after showUnder, its popup lists the items' titles in
 * order, and tapping a row runs only that item's callback and dismisses the popup.
 */
package com.elritra.common.ui.widget.head_bar

import android.app.Activity
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elritra.common.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HeadBarMenuTest {
    @Test
    fun aTappedItemRunsItsCallbackAndClosesTheMenu() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().visible().get()
        val anchor = View(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(anchor, 200, 100) })
        val tapped = ArrayList<String>()
        val menu = HeadBarMenu(activity, Color.WHITE, Color.DKGRAY, Color.BLACK)
        menu.setItems(listOf(MenuItem("+", "发布") { tapped.add("发布") }, MenuItem("?", "帮助") { tapped.add("帮助") }))
        menu.showUnder(anchor)
        // Lets the main looper run whatever showUnder posted, before the popup is looked up.
        shadowOf(Looper.getMainLooper()).idle()

        val window = shadowOf(activity.application).latestPopupWindow
        val list = window.contentView as RecyclerView
        // The popup's list is measured and laid out by hand within 1080×1920, so its rows exist as
        // children to read and click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, list.measuredWidth, list.measuredHeight)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(listOf("发布", "帮助"), rows.map { it.findViewById<TextView>(R.id.tv_menu_title).text.toString() })

        // The second row is tapped, so a callback that fired for the wrong item or for every item
        // would show up in tapped.
        rows[1].performClick()
        assertEquals(listOf("帮助"), tapped)
        assertFalse(window.isShowing)
    }
}
