/*
 * Shows a course article in a WebView, with its title and HTML content taken from intent extras.
 * initView configures the WebView first, then loads the content after getHtmlStr rewraps it with a
 * viewport tag and CSS that fits images to the screen width. onDestroy tears the WebView down
 * before the activity finishes.
 */
package com.elritra.penjing.ui.ativity

import android.os.Build
import android.text.TextUtils
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebViewClient
import com.elritra.common.ui.base.BaseActivity
import com.elritra.common.utils.LogUtils
import com.elritra.common.utils.UiUtils
import com.elritra.penjing.R
import kotlinx.android.synthetic.main.activity_course_article_detials.*
import org.jsoup.Jsoup
import java.util.regex.Matcher
import java.util.regex.Pattern

class CourseArticleDetialsActivity : BaseActivity() {
    override fun start() {

    }

    override fun initView() {
        titleBar.setView(this)
        val bundle = intent.extras
        val title = bundle?.getString("title")
        val content = bundle?.getString("content")
        initWebView()
        if (!TextUtils.isEmpty(title)){
            titleBar.setTitle(title)
        }
        if (!TextUtils.isEmpty(content)){
            val data = getHtmlStr(content!!)
            // A null base URL means relative links and image paths in the article do not resolve
            // against any site.
            webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null)

        }
    }

    private fun initWebView() {
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.setSupportZoom(true) //support zoom
        webSettings.builtInZoomControls = true
        webSettings.useWideViewPort = true
        // This value is overwritten below: API 19 and up ends with TEXT_AUTOSIZING, older versions
        // with NORMAL.
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.loadWithOverviewMode = true
        webView.requestFocus()
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        webView.webViewClient = WebViewClient()
        webSettings.defaultTextEncodingName = "utf-8"
        if (Build.VERSION.SDK_INT >= 19) {
            webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        } else {
            webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        }

    }

    override fun onDestroy() {
        // Only a WebView still attached to a parent is destroyed and detached; the decor view is
        // emptied as well.
        if (webView != null && webView.parent != null) {
            webView.destroy()
            (webView.parent as ViewGroup).removeView(webView)
            (window.decorView as ViewGroup).removeAllViews()
        }
        super.onDestroy()
    }

    fun getHtmlStr2(content: String): String {
        return "<html><head>" +
                "<style>img{max-width: 100%; width: auto%; height: auto;}</style>" +
                "</head><body>" +
                "<meta name=\"viewport\" " +
                "content=\"width=device-width, initial-scale=1.0, user-scalable=no," +
                "minimum-scale=1.0, maximum-scale=1.0\">${content}</body></html>"
    }
    fun getHtmlStr(content: String): String {
        // Greedy match from the first <body...> to the last </body>; group() returns the whole
        // match, so the original body tag and its attributes are kept, e.g. "<html><body
        // class=a>x</body></html>" becomes a new head followed by "<body class=a>x</body>".
        val regEx_html = "<body[^>]*>([\\s\\S]*)<\\/body>"
        val p_html: Pattern = Pattern.compile(regEx_html)
        val m_html: Matcher = p_html.matcher(content)
        if (m_html.find()) {
            return "<html><head>" +
                    "<meta name=\"viewport\" content=\"width=device-width," +
                    " initial-scale=1.0, user-scalable=no\"> " +
                    "<style>img{max-width: 100%; width:auto; height:auto;} body{word-break:break-all;}</style>" +
                    "</head>${m_html.group()}</html>"
        }
        // Content without a body element is loaded as it came, without the viewport tag or image
        // CSS.
        return content
    }

    private fun getNewData(data: String): String {
        // 为图片添加属性 使其宽高自适应手机屏幕
        val doc = Jsoup.parse(data)
        val elements= doc.select("p:has(img)")//查找所有包含img标签的p标签
        for (element in elements ) {
            element.attr("style","text-align:center")//设置图片居中
            element.attr("max-width", UiUtils.getScreenWidthPixels(this).toString() + "px").attr("height", "auto")
        }
        val ele= doc.select("img")
           for (element in ele ) {

            element.attr("max-width", "100%").attr("height", "auto")
            element.attr("style","max-width:100%;height:auto")// 也可用css设置
        }
        val newData=doc.toString()
        LogUtils.d("newData:",newData)
        return doc.toString()
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_course_article_detials
    }
}
