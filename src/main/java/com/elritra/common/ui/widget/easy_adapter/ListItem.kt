package com.elritra.common.ui.widget.easy_adapter

/**
 * What a list shows a row for.
 */
interface ListItem
