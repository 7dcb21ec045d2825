/*
 * Plain-function wrappers over the extension functions, for callers that pass the view or context
 * as an argument.
 */
package com.elritra.common.extension

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.elritra.common.utils.AppConfig

fun load(view: ImageView, url: String?) {
    view.load(url)
}

fun gone(view: View) {
    view.gone()
}

fun visible(view: View) {
    view.visible()
}

/**
 * A null context falls back to the application, so the toast still shows.
 */
fun showToast(context: Context?, content: String?) {
    (context ?: AppConfig.instance.application).showToast(content)
}

fun showToast(fragment: Fragment?, content: String?) {
    showToast(fragment?.context, content)
}
