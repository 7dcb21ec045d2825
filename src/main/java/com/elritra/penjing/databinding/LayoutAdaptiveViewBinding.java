/*
 * Gives typed access to the layout_adaptive_view layout: two SwitchCompat toggles inside a
 * LinearLayout root, with the root also exposed as llAdaptive. inflate inflates the layout,
 * attaches it when asked and calls bind. bind casts the root, then finds the two switches by id
 * and throws naming the first one missing.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.elritra.penjing.R;

public final class LayoutAdaptiveViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root view, held in its own field, so getRoot and llAdaptive return one
   * instance.
   */
  @NonNull
  public final LinearLayout llAdaptive;

  @NonNull
  public final SwitchCompat scAdaptiveCrop;

  @NonNull
  public final SwitchCompat scAdaptiveTinyStream;

  private LayoutAdaptiveViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAdaptive, @NonNull SwitchCompat scAdaptiveCrop,
      @NonNull SwitchCompat scAdaptiveTinyStream) {
    this.rootView = rootView;
    this.llAdaptive = llAdaptive;
    this.scAdaptiveCrop = scAdaptiveCrop;
    this.scAdaptiveTinyStream = scAdaptiveTinyStream;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdaptiveViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdaptiveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_adaptive_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdaptiveViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails with
      // ClassCastException even when both switches exist.
      LinearLayout llAdaptive = (LinearLayout) rootView;

      id = R.id.sc_adaptive_crop;
      SwitchCompat scAdaptiveCrop = rootView.findViewById(id);
      if (scAdaptiveCrop == null) {
        break missingId;
      }

      // If only this switch is missing, id is R.id.sc_adaptive_tinyStream when the block breaks,
      // and the message names it.
      id = R.id.sc_adaptive_tinyStream;
      SwitchCompat scAdaptiveTinyStream = rootView.findViewById(id);
      if (scAdaptiveTinyStream == null) {
        break missingId;
      }

      return new LayoutAdaptiveViewBinding((LinearLayout) rootView, llAdaptive, scAdaptiveCrop,
          scAdaptiveTinyStream);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
