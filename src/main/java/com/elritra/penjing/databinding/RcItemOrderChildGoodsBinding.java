/*
 * Holds typed references to the six required children of rc_item_order_child_goods under a
 * LinearLayout root. Callers use inflate, which hands the new tree to bind, or call bind on an
 * existing view. bind checks the children in a fixed order and builds the holder only if all are
 * present. Otherwise it throws with the resource name of the first missing one.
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

public final class RcItemOrderChildGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RectImageView imgGoods;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvSku;

  /**
   * Private, so every instance comes from bind with all six children checked for null.
   */
  private RcItemOrderChildGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull RectImageView imgGoods, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsNumber, @NonNull TextView tvPrice, @NonNull TextView tvRefund,
      @NonNull TextView tvSku) {
    this.rootView = rootView;
    this.imgGoods = imgGoods;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNumber = tvGoodsNumber;
    this.tvPrice = tvPrice;
    this.tvRefund = tvRefund;
    this.tvSku = tvSku;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcItemOrderChildGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcItemOrderChildGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to make layout params and never attaches; addView below does
    // that, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.rc_item_order_child_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcItemOrderChildGoodsBinding bind(@NonNull View rootView) {
    // On a failed lookup, id names the missing view.
    int id;
    // Example: if only tv_refund is absent, the first four lookups pass. id is then set to
    // R.id.tv_refund, findViewById returns null, and the break skips tv_sku, so the exception
    // names tv_refund.
    missingId: {
      id = R.id.img_goods;
      RectImageView imgGoods = rootView.findViewById(id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_number;
      TextView tvGoodsNumber = rootView.findViewById(id);
      if (tvGoodsNumber == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      TextView tvRefund = rootView.findViewById(id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tv_sku;
      TextView tvSku = rootView.findViewById(id);
      if (tvSku == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root type throws ClassCastException.
      return new RcItemOrderChildGoodsBinding((LinearLayout) rootView, imgGoods, tvGoodsName,
          tvGoodsNumber, tvPrice, tvRefund, tvSku);
    }
    // The name comes from the view's own Resources, so it resolves against the package that owns
    // the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
