/*
 * Wraps widget_header_luntan_view in a holder for four RectImageView fields and four TextView
 * fields under a ConstraintLayout root. inflate loads the layout detached, adds it to a parent
 * when attachToParent is true, and delegates to bind. bind checks iv1 to iv4 first and then tv1 to
 * tv4. Only when all eight are non-null does it build the holder; otherwise it throws with the
 * name of the first missing id.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elritra.common.ui.widget.RectImageView;
import com.elritra.penjing.R;

public final class WidgetHeaderLuntanViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each iv and tv field is filled from the resource id of the same name in bind, and the holder
   * keeps no other state besides the root.
   */
  @NonNull
  public final RectImageView iv1;

  @NonNull
  public final RectImageView iv2;

  @NonNull
  public final RectImageView iv3;

  @NonNull
  public final RectImageView iv4;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  /**
   * Private, with eight view arguments in a fixed order that bind must match. Swapping two
   * same-typed arguments, such as tv2 and tv3, would still compile but bind the wrong views.
   */
  private WidgetHeaderLuntanViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RectImageView iv1, @NonNull RectImageView iv2, @NonNull RectImageView iv3,
      @NonNull RectImageView iv4, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHeaderLuntanViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHeaderLuntanViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false even when a parent is given, so the parent only
    // supplies layout params at this point.
    View root = inflater.inflate(R.layout.widget_header_luntan_view, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetHeaderLuntanViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Image views are checked before text views, so a layout missing both iv3 and tv2 reports
      // iv3.
      id = R.id.iv1;
      // Assigning to a RectImageView local makes findViewById cast the result; a plain ImageView
      // with this id would throw ClassCastException here.
      RectImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      RectImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      RectImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      RectImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      // The ConstraintLayout cast assumes that is the layout's root class.
      return new WidgetHeaderLuntanViewBinding((ConstraintLayout) rootView, iv1, iv2, iv3, iv4,
          tv1, tv2, tv3, tv4);
    }
    // The id left from the failed step is converted to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
