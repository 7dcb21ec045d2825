/*
 * Holds typed references to a LinearLayout named linear and four TypefaceTextView views from the
 * dialog_condition_single layout, whose root must be a LinearLayout. The inflate overloads inflate
 * the layout and hand the root to bind, and bind can also be called on a view already inflated
 * from it. bind checks the five ids in a fixed order and either returns the binding or throws a
 * NullPointerException naming the first one missing.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elritra.common.ui.widget.TypefaceTextView;
import com.elritra.penjing.R;

public final class DialogConditionSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TypefaceTextView tvAttention;

  @NonNull
  public final TypefaceTextView tvCancel;

  @NonNull
  public final TypefaceTextView tvReport;

  @NonNull
  public final TypefaceTextView tvVideo;

  /**
   * Private, so instances come only from bind once all five views were found.
   */
  private DialogConditionSingleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linear,
      @NonNull TypefaceTextView tvAttention, @NonNull TypefaceTextView tvCancel,
      @NonNull TypefaceTextView tvReport, @NonNull TypefaceTextView tvVideo) {
    this.rootView = rootView;
    this.linear = linear;
    this.tvAttention = tvAttention;
    this.tvCancel = tvCancel;
    this.tvReport = tvReport;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConditionSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConditionSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the layout root for bind; attachToParent true
    // then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.dialog_condition_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConditionSingleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TypefaceTextView tvAttention = rootView.findViewById(id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TypefaceTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TypefaceTextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TypefaceTextView tvVideo = rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another type throws
      // ClassCastException here.
      return new DialogConditionSingleBinding((LinearLayout) rootView, linear, tvAttention,
          tvCancel, tvReport, tvVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
