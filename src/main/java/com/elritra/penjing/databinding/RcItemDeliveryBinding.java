/*
 * Ties the rc_item_delivery layout to one image and two text children under a LinearLayout root.
 * inflate creates the tree and bind verifies the three children in order. bind then builds the
 * holder, or throws with the name of the first child it cannot find.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elritra.common.ui.widget.RectImageView;
import com.elritra.penjing.R;

public final class RcItemDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RectImageView imgGoods;

  @NonNull
  public final TextView tvDeliveryName;

  @NonNull
  public final TextView tvDeliveryNo;

  /**
   * Only bind calls this, after each view has been checked for null.
   */
  private RcItemDeliveryBinding(@NonNull LinearLayout rootView, @NonNull RectImageView imgGoods,
      @NonNull TextView tvDeliveryName, @NonNull TextView tvDeliveryNo) {
    this.rootView = rootView;
    this.imgGoods = imgGoods;
    this.tvDeliveryName = tvDeliveryName;
    this.tvDeliveryNo = tvDeliveryNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcItemDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcItemDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false at the inflater, so attaching, when requested, happens once through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.rc_item_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcItemDeliveryBinding bind(@NonNull View rootView) {
    // On a failed lookup, id names the missing view.
    int id;
    // Lookup order is img_goods, tv_delivery_name, tv_delivery_no; a failure stops there and
    // leaves id set to that entry.
    missingId: {
      id = R.id.img_goods;
      RectImageView imgGoods = rootView.findViewById(id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.tv_delivery_name;
      TextView tvDeliveryName = rootView.findViewById(id);
      if (tvDeliveryName == null) {
        break missingId;
      }

      id = R.id.tv_delivery_no;
      TextView tvDeliveryNo = rootView.findViewById(id);
      if (tvDeliveryNo == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a LinearLayout.
      return new RcItemDeliveryBinding((LinearLayout) rootView, imgGoods, tvDeliveryName,
          tvDeliveryNo);
    }
    // The resource name, not the raw int, goes into the message, so the missing entry is readable
    // in a stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
