/*
 * Wraps widget_home_founction in a holder for an ImageView and a TypefaceTextView under a
 * LinearLayout root. inflate loads the layout detached, optionally adds it to a parent, and then
 * calls bind. bind resolves iv_founction_bg and then tv_founction_title. It throws naming
 * whichever is found missing first.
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

public final class WidgetHomeFounctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFounctionBg;

  @NonNull
  public final TypefaceTextView tvFounctionTitle;

  /**
   * Private, so a holder exists only after bind has found both views.
   */
  private WidgetHomeFounctionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFounctionBg, @NonNull TypefaceTextView tvFounctionTitle) {
    this.rootView = rootView;
    this.ivFounctionBg = ivFounctionBg;
    this.tvFounctionTitle = tvFounctionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHomeFounctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHomeFounctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_home_founction, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetHomeFounctionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // If both ids were missing, only iv_founction_bg would be reported because it is checked
      // first.
      id = R.id.iv_founction_bg;
      ImageView ivFounctionBg = rootView.findViewById(id);
      if (ivFounctionBg == null) {
        break missingId;
      }

      id = R.id.tv_founction_title;
      // The TypefaceTextView type comes from com.elritra.common.ui.widget; the layout's view must
      // be that class, or the implicit cast throws ClassCastException.
      TypefaceTextView tvFounctionTitle = rootView.findViewById(id);
      if (tvFounctionTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new WidgetHomeFounctionBinding((LinearLayout) rootView, ivFounctionBg,
          tvFounctionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
