package com.elritra.common.utils

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context

/**
 * The one loading dialog that a screen shows while it waits for the server.
 */
object DialogUtils {
    private var mDialog: Dialog? = null

    @JvmStatic
    fun getmDialog(): Dialog? = mDialog

    @JvmStatic
    fun showLoading(context: Context) {
        dismiss()
        mDialog = ProgressDialog(context).apply {
            setCancelable(true)
            show()
        }
    }

    @JvmStatic
    fun dismiss() {
        mDialog?.let { if (it.isShowing) it.dismiss() }
        mDialog = null
    }
}
