/*
 * Shows the goods' service list in a popup pinned to the bottom of the parent's window. The popup
 * is sized to the whole screen, so its empty area can catch taps. The list gets its own mutable
 * copy of services, and both the done button and the empty view dismiss the popup.
 */
package com.elritra.penjing.utils

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elritra.penjing.R
import com.elritra.penjing.shop.bean.GoodsServiceBean
import com.elritra.penjing.ui.adapter.GoodsServiceAdapter

/**
 * The goods' services, listed from the bottom of the screen; 完成 or a tap above closes it.
 */
object ServicePopWindow {

    fun showPopupWindow(activity: Activity, parent: View, services: List<GoodsServiceBean>) {
        val view = activity.layoutInflater.inflate(R.layout.layout_popup_service_layout, null)
        val popupWindow = PopupWindow(view, Utils.getScreenWidth(activity), Utils.getScreenHeight(activity))
        // Focusable, so the popup takes key events such as back.
        popupWindow.isFocusable = true
        view.findViewById<RecyclerView>(R.id.recyclerview).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = GoodsServiceAdapter(services.toMutableList())
        }
        view.findViewById<View>(R.id.tv_done).setOnClickListener { popupWindow.dismiss() }
        view.findViewById<View>(R.id.view_empty).setOnClickListener { popupWindow.dismiss() }
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0)
    }
}
