/*
 * Gives AgentWeb a custom container: a TwinklingRefreshLayout inflated from fragment_twk_web and
 * set to pure-scroll mode, plus the WebView inside it. Both are created once in the constructor
 * and returned unchanged by the IWebLayout getters.
 */
package com.elritra.penjing.ui.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.elritra.penjing.R;
import com.just.agentweb.IWebLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class WebLayout implements IWebLayout {
    private Activity mActivity;
    private final TwinklingRefreshLayout mTwinklingRefreshLayout;
    private WebView mWebView = null;

    public WebLayout(Activity activity) {
        this.mActivity = activity;

        mTwinklingRefreshLayout = (TwinklingRefreshLayout) LayoutInflater.from(mActivity).inflate(R.layout.fragment_twk_web, null);
        mTwinklingRefreshLayout.setPureScrollModeOn();
        // The lookup runs inside the refresh layout, so fragment_twk_web must contain a view with
        // id webview, otherwise getWebView returns null.
        mWebView = mTwinklingRefreshLayout.findViewById(R.id.webview);

    }


    @Override
    public ViewGroup getLayout() {
        return mTwinklingRefreshLayout;
    }

    @Override
    public WebView getWebView() {
        return mWebView;
    }


}
