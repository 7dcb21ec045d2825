package com.elritra.penjing.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * A web page that scrolls inside a scrolling parent.
 */
class NestedScrollWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {
    init {
        isNestedScrollingEnabled = true
    }
}
