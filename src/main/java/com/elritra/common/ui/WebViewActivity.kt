/*
 * Screen that hosts a web page inside a WebLayout. initView builds the toolbar and the WebView,
 * and start then loads the URL into it. Back walks the page history before closing the screen, and
 * onDestroy releases the WebView.
 */
package com.elritra.common.ui

import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import com.elritra.common.ui.base.BaseActivity
import com.elritra.penjing.R
import com.elritra.penjing.ui.widget.WebLayout
import kotlinx.android.synthetic.main.activity_base_web.*

/**
 * Shows the web page of the extra "link_url" under the title of the extra "title".
 */
class WebViewActivity : BaseActivity() {
    // Nullable because it is only created in initView; every later use is null-safe.
    private var webView: WebView? = null

    override fun attachLayoutRes(): Int = R.layout.activity_base_web

    override fun initView() {
        toolbar_title.text = intent.getStringExtra("title")
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        toolbar.setNavigationOnClickListener { finish() }
        val webLayout = WebLayout(this)
        container.addView(webLayout.getLayout(), LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
        webView = webLayout.getWebView().apply {
            // JavaScript is on. A plain WebViewClient keeps link navigation inside this WebView
            // instead of handing it to another app.
            settings.javaScriptEnabled = true
            webViewClient = WebViewClient()
        }
    }

    override fun start() {
        // Runs after initView, so the WebView exists. A missing link_url leaves the page blank.
        intent.getStringExtra("link_url")?.let { webView?.loadUrl(it) }
    }

    override fun onBackPressed() {
        // Back steps through the page history first and closes the screen only when there is none.
        if (webView?.canGoBack() == true) webView?.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        webView?.destroy()
        super.onDestroy()
    }
}
