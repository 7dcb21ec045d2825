/*
 * Binds the rc_item_refund_reason layout: a LinearLayout root holding an ImageView and a TextView,
 * reached through inflate or directly through bind. bind checks the two child ids in order and
 * throws with the name of the first one absent; the root itself needs no lookup.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elritra.penjing.R;

public final class RcItemRefundReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * Same object as rootView and as getRoot(), exposed under a second name; bind takes it from the
   * cast root, not from a lookup.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvReason;

  private RcItemRefundReasonBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout layoutRoot, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.img = img;
    this.layoutRoot = layoutRoot;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcItemRefundReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcItemRefundReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the result is the inflated root; attaching, when
    // requested, needs a non-null parent and is done with addView.
    View root = inflater.inflate(R.layout.rc_item_refund_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcItemRefundReasonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // The root cannot be missing, so it takes no id check; a root that is not a LinearLayout
      // makes this cast throw ClassCastException before tv_reason is looked up.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      return new RcItemRefundReasonBinding((LinearLayout) rootView, img, layoutRoot, tvReason);
    }
    // Reached only through a break, with id holding either R.id.img or R.id.tv_reason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
