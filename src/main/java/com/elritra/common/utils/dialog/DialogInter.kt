package com.elritra.common.utils.dialog

/**
 * A dialog that can be shown and closed.
 */
interface DialogInter {
    fun show(): DialogInter

    fun dismiss()
}
