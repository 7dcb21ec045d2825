/*
 * Binds the fragment_twk_web layout, whose root is a TwinklingRefreshLayout containing a WebView.
 * bind uses the root itself as refreshLayout and looks up only the WebView by id. As a result,
 * rootView and refreshLayout always refer to the same object.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elritra.penjing.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public final class FragmentTwkWebBinding implements ViewBinding {
  @NonNull
  private final TwinklingRefreshLayout rootView;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final WebView webView;

  private FragmentTwkWebBinding(@NonNull TwinklingRefreshLayout rootView,
      @NonNull TwinklingRefreshLayout refreshLayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public TwinklingRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTwkWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTwkWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_twk_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTwkWebBinding bind(@NonNull View rootView) {
    // The refresh layout is the root view itself, not a child found by id, so no lookup is made. A
    // root of any other type throws ClassCastException here, before the WebView lookup runs.
    TwinklingRefreshLayout refreshLayout = (TwinklingRefreshLayout) rootView;

    // With a single required child, the check is written inline rather than in a labeled block; a
    // missing WebView throws with its resource name.
    int id = R.id.webView;
    WebView webView = rootView.findViewById(id);
    if (webView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentTwkWebBinding((TwinklingRefreshLayout) rootView, refreshLayout, webView);
  }
}
