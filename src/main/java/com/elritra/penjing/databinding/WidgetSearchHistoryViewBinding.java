/*
 * Binds widget_search_history_view to a holder for its delete ImageView and its search-key
 * TypefaceTextView under a LinearLayout root. inflate creates the tree and hands it to bind. bind
 * looks up each child in a fixed order and either builds the holder or throws a
 * NullPointerException naming the first id it could not find. After binding, the holder only keeps
 * references and does no further lookups.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elritra.common.ui.widget.TypefaceTextView;
import com.elritra.penjing.R;

public final class WidgetSearchHistoryViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TypefaceTextView tvSearchKey;

  private WidgetSearchHistoryViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDel,
      @NonNull TypefaceTextView tvSearchKey) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.tvSearchKey = tvSearchKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSearchHistoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes have nothing to become layout params against,
    // and nothing is attached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSearchHistoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_search_history_view, parent, false);
    // addView is called only for a true flag, so passing true with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSearchHistoryViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      // This lookup runs only after iv_del was found. If tv_search_key is missing, id now holds
      // it, so the message names tv_search_key rather than iv_del.
      id = R.id.tv_search_key;
      TypefaceTextView tvSearchKey = rootView.findViewById(id);
      if (tvSearchKey == null) {
        break missingId;
      }

      // The cast accepts only a LinearLayout root and throws ClassCastException for any other root
      // type.
      return new WidgetSearchHistoryViewBinding((LinearLayout) rootView, ivDel, tvSearchKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
