/*
 * Holds one menu entry's icon-font text, title and callback as a ListItem.
 */
package com.elritra.common.ui.widget.head_bar

import com.elritra.common.ui.widget.easy_adapter.ListItem

data class MenuItem(

    val iconFont: String,

    val title: String,

    val callback: () -> Unit

) : ListItem
