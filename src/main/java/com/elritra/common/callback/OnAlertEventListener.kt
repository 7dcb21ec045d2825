/*
 * Single-method callback that gets a position, so a lambda can stand for it.
 */
package com.elritra.common.callback

fun interface OnAlertEventListener {
    fun clickEvent(position: Int)
}
