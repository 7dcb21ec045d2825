/*
 * Row delegate for head-bar menu items in an EasyAdapter. createView inflates the row layout, and
 * bindView fills it from a MenuItem and wires the tap.
 */
package com.elritra.common.ui.widget.head_bar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elritra.common.R
import com.elritra.common.ui.widget.easy_adapter.ItemDelegate
import com.elritra.common.ui.widget.easy_adapter.ListItem

/**
 * A [MenuItem]'s row: its icon and title in the given colours. A tap runs the item's callback,
 * then [onItemClicked].
 */
class MenuDelegate(
    private val iconColor: Int,
    private val titleColor: Int,
    private val onItemClicked: () -> Unit
) : ItemDelegate {

    override fun createView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.item_head_bar_menu, parent, false)

    override fun bindView(view: View, item: ListItem) {
        // The cast fails for any other ListItem, so this delegate's predicate must accept only
        // MenuItems.
        val menuItem = item as MenuItem
        view.findViewById<TextView>(R.id.tv_menu_icon).apply {
            // The icon is a font glyph held as text, so it is tinted like text.
            text = menuItem.iconFont
            setTextColor(iconColor)
        }
        view.findViewById<TextView>(R.id.tv_menu_title).apply {
            text = menuItem.title
            setTextColor(titleColor)
        }
        // Set on every bind, replacing a recycled row's old listener. The item's own action runs
        // before the shared onItemClicked.
        view.setOnClickListener {
            menuItem.callback()
            onItemClicked()
        }
    }
}
