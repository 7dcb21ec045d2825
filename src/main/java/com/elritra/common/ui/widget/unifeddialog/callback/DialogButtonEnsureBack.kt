package com.elritra.common.ui.widget.unifeddialog.callback

/**
 * The confirm button of a UniversalDialog was tapped.
 */
fun interface DialogButtonEnsureBack {
    fun onClick()
}
