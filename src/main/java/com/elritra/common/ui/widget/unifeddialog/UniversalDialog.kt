/*
 * Wraps an AppCompat AlertDialog that asks a yes-or-no question. Only the positive choice reaches
 * the DialogButtonEnsureBack; the negative button just closes the dialog.
 */
package com.elritra.common.ui.widget.unifeddialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.elritra.common.ui.widget.unifeddialog.callback.DialogButtonEnsureBack

/**
 * A question with 取消 and 确定; 确定 runs the callback.
 */
class UniversalDialog(
    private val context: Context?,
    private val title: String,
    private val content: String,
    private val ensureBack: DialogButtonEnsureBack
) {
    fun show() {
        // With a null context, nothing is shown and the callback can never run.
        val ctx = context ?: return
        AlertDialog.Builder(ctx)
            .setTitle(title)
            .setMessage(content)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ -> ensureBack.onClick() }
            .show()
    }
}
