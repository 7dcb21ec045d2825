/*
 * Shows a drop-down menu. A RecyclerView is bound to an adapter whose one delegate accepts every
 * item, draws it in the given colors and dismisses the popup. The list sits inside a focusable
 * wrap-content PopupWindow. setItems feeds the adapter, and showUnder opens the popup below an
 * anchor.
 */
package com.elritra.common.ui.widget.head_bar

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.PopupWindow

import androidx.recyclerview.widget.RecyclerView

import com.elritra.common.ui.widget.easy_adapter.EasyAdapter
import com.elritra.common.ui.widget.easy_adapter.bind

import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.wrapContent

class HeadBarMenu(
    context: Context,
    menuBackground: Int,
    menuIconColor: Int,
    menuTitleColor: Int
) {

    private var menuList: RecyclerView? = null
    private var listAdapter: EasyAdapter? = null
    private var menuWindow: PopupWindow? = null

    init {
        menuList = RecyclerView(context).apply {
            backgroundColor = menuBackground
            overScrollMode = View.OVER_SCROLL_NEVER
        }

        // The dismiss lambda reads menuWindow only when it runs, so it can refer to the window
        // created below.
        listAdapter = menuList!!.bind()
            .addDelegate({ true }, MenuDelegate(menuIconColor, menuTitleColor) { menuWindow?.dismiss() })
            .initialize()

        menuWindow = PopupWindow(menuList, wrapContent, wrapContent, true)
        // A transparent drawable leaves only the list's own background color visible.
        menuWindow!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun setItems(items: List<MenuItem>) {
        listAdapter?.update(items)
    }

    fun showUnder(anchor: View) {
        menuWindow?.showAsDropDown(anchor)
    }

}
