/*
 * Shorthands that hide a view without keeping its space, or show it again.
 */
package com.elritra.common.extension

import android.view.View

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}
