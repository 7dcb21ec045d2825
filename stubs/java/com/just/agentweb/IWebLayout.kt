// Stand-in for AgentWeb (not served by any registry): the layout that holds a page's WebView.
package com.just.agentweb

import android.view.ViewGroup
import android.webkit.WebView

interface IWebLayout {
    fun getLayout(): ViewGroup

    fun getWebView(): WebView
}
