/*
 * Short toasts from any context. The fragment and string forms fall back to the application
 * context.
 */
package com.elritra.common.extension

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.elritra.common.utils.AppConfig

fun Context.showToast(content: String?) {
    Toast.makeText(this, content, Toast.LENGTH_SHORT).show()
}

/**
 * A detached fragment has no context, so the application's is used.
 */
fun Fragment.showToast(content: String?) {
    (context ?: AppConfig.instance.application).showToast(content)
}

fun String.showToast() {
    AppConfig.instance.application.showToast(this)
}
