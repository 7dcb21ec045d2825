/*
 * Shows a piece of HTML passed in as a string inside an embedded web view. getInstance stores the
 * text in both the arguments bundle and the field. initView reads it back, wraps it with
 * getHtmlStr in a minimal page with a device-width, non-zoomable viewport, and loads it with no
 * base URL.
 */
package com.elritra.penjing.vote.fragment

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebViewClient
import com.elritra.common.ui.base.BaseFragment
import com.elritra.penjing.R
import com.elritra.penjing.ui.widget.NestedScrollWebView
import kotlinx.android.synthetic.main.fragment_vote_text.*

class VoteTextFragment: BaseFragment() {

    // Stays empty unless getInstance or the "text" argument sets it.
    var text: String = ""

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_vote_text
    }

    override fun initView(view: View) {
        // If the arguments or the key are missing, the value already in the field is kept.
        text = arguments?.getString("text") ?: text
        mWebView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN //适应内容大小
        mWebView.settings.defaultTextEncodingName = "UTF-8" //设置编码格式
        mWebView.settings.javaScriptEnabled = true//设置支持Javascript
        mWebView.settings.javaScriptCanOpenWindowsAutomatically = true //可操作js脚本
        mWebView.settings.setSupportZoom(false)           // 不支持缩放
        mWebView.settings.domStorageEnabled = true //打开本地缓存的提供Javascript调用
        mWebView.settings.allowFileAccess = true  //设置可以访问文件
        mWebView.settings.useWideViewPort = true //支持使用标签的viewport属性
        mWebView.settings.builtInZoomControls = true
        mWebView.requestFocus()
        // Setting a plain WebViewClient makes followed links load inside this view.
        mWebView.webViewClient = WebViewClient()
        mWebView.loadDataWithBaseURL(null, getHtmlStr(text), "text/html", "utf-8", null)
    }

    // The content is inserted unescaped, so it must already be HTML markup.
    fun getHtmlStr(content: String): String {
        return "<html><body style=\"width: 100%;\"><meta name=\"viewport\" " +
                "content=\"width=device-width, initial-scale=1.0, user-scalable=no," +
                "minimum-scale=1.0, maximum-scale=1.0\">$content</body></html>"
    }

    override fun lazyLoad() {
    }

    companion object {

        fun getInstance(text: String): VoteTextFragment {
            return VoteTextFragment().apply {
                // The text also goes into the arguments, so a fragment that the system recreates
                // still shows it.
                arguments = Bundle().apply { putString("text", text) }
                this.text = text
            }
        }
    }
}
