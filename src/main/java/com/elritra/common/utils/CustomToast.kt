/*
 * Shows text as a short toast, and does nothing when the context is null.
 */
package com.elritra.common.utils

import android.content.Context
import android.widget.Toast

class CustomToast(private val context: Context?, private val text: String?) {
    fun show() {
        context?.let { Toast.makeText(it, text, Toast.LENGTH_SHORT).show() }
    }
}
