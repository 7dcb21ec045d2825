/*
 * Wraps widget_detials_huojiang_view, whose root is a FrameLayout, in a holder exposing five child
 * views. The one-argument inflate delegates with a null parent and no attaching. The
 * three-argument form inflates detached, calls addView itself when attachToParent is set, and
 * finishes in bind. bind looks up ll, recyclerView, tv1, tv_activity_name and tv_time in that
 * order. It either returns the filled holder or throws, naming the first id it did not find.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elritra.common.ui.widget.TypefaceTextView;
import com.elritra.penjing.R;

public final class WidgetDetialsHuojiangViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TypefaceTextView tv1;

  @NonNull
  public final TypefaceTextView tvActivityName;

  @NonNull
  public final TypefaceTextView tvTime;

  /**
   * Private, so bind is the only route to an instance, and bind calls it only after every lookup
   * returned non-null.
   */
  private WidgetDetialsHuojiangViewBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout ll,
      @NonNull RecyclerView recyclerView, @NonNull TypefaceTextView tv1,
      @NonNull TypefaceTextView tvActivityName, @NonNull TypefaceTextView tvTime) {
    this.rootView = rootView;
    this.ll = ll;
    this.recyclerView = recyclerView;
    this.tv1 = tv1;
    this.tvActivityName = tvActivityName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDetialsHuojiangViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build the root's LayoutParams from, so
    // the root comes back without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDetialsHuojiangViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_detials_huojiang_view, parent, false);
    // A true attachToParent requires a non-null parent; otherwise addView is invoked on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDetialsHuojiangViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups stop at the first miss. If both ll and tv_time are absent, only ll is reported.
      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv1;
      // The local's declared type fixes the type findViewById returns. A view with this id that is
      // not a TypefaceTextView throws ClassCastException here instead of taking the missing-view
      // path.
      TypefaceTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_activity_name;
      TypefaceTextView tvActivityName = rootView.findViewById(id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TypefaceTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The FrameLayout cast assumes the layout's root has that type.
      return new WidgetDetialsHuojiangViewBinding((FrameLayout) rootView, ll, recyclerView, tv1,
          tvActivityName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException even though nothing was dereferenced, so
    // callers that catch it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
