/*
 * Holds typed references to the views of the rc_item_order_refund layout: a LinearLayout root with
 * one image, two nested LinearLayouts and nine TextViews. Callers either inflate the layout
 * through one of the two inflate methods, which both end in bind, or pass an already inflated view
 * straight to bind. bind looks up each child by id in a fixed order. It then either builds the
 * object through the private constructor or throws on the first id it cannot find, so an instance
 * never exists with a missing view.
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

public final class RcItemOrderRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RectImageView imgGoods;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final LinearLayout layoutRefundPrice;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvRefundPrice;

  @NonNull
  public final TextView tvRefundType;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSku;

  /**
   * Only bind calls this constructor, after every lookup has passed its null check, so each public
   * field is set once and is never null in a built binding.
   */
  private RcItemOrderRefundBinding(@NonNull LinearLayout rootView, @NonNull RectImageView imgGoods,
      @NonNull LinearLayout layoutBtn, @NonNull LinearLayout layoutRefundPrice,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice, @NonNull TextView tvLeft,
      @NonNull TextView tvOrderSn, @NonNull TextView tvOrderStatus, @NonNull TextView tvRefundPrice,
      @NonNull TextView tvRefundType, @NonNull TextView tvRight, @NonNull TextView tvSku) {
    this.rootView = rootView;
    this.imgGoods = imgGoods;
    this.layoutBtn = layoutBtn;
    this.layoutRefundPrice = layoutRefundPrice;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvLeft = tvLeft;
    this.tvOrderSn = tvOrderSn;
    this.tvOrderStatus = tvOrderStatus;
    this.tvRefundPrice = tvRefundPrice;
    this.tvRefundType = tvRefundType;
    this.tvRight = tvRight;
    this.tvSku = tvSku;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcItemOrderRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no parent to be resolved
    // against and the root is not attached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcItemOrderRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root, which bind needs,
    // rather than the parent; the parent still shapes the root's layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.rc_item_order_refund, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcItemOrderRefundBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every step stores the id before its lookup, so leaving the block keeps the failing id.
    // Example: if img_goods through tv_goods_price are found but tv_left is not, id ends as
    // R.id.tv_left and the six lookups after it never run.
    missingId: {
      id = R.id.img_goods;
      RectImageView imgGoods = rootView.findViewById(id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      LinearLayout layoutBtn = rootView.findViewById(id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layout_refund_price;
      LinearLayout layoutRefundPrice = rootView.findViewById(id);
      if (layoutRefundPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_order_sn;
      TextView tvOrderSn = rootView.findViewById(id);
      if (tvOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_refund_price;
      TextView tvRefundPrice = rootView.findViewById(id);
      if (tvRefundPrice == null) {
        break missingId;
      }

      id = R.id.tv_refund_type;
      TextView tvRefundType = rootView.findViewById(id);
      if (tvRefundType == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_sku;
      TextView tvSku = rootView.findViewById(id);
      if (tvSku == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout, even
      // when all twelve lookups succeeded.
      return new RcItemOrderRefundBinding((LinearLayout) rootView, imgGoods, layoutBtn,
          layoutRefundPrice, tvGoodsName, tvGoodsPrice, tvLeft, tvOrderSn, tvOrderStatus,
          tvRefundPrice, tvRefundType, tvRight, tvSku);
    }
    // Only reached after a break; getResourceName turns the numeric id into a name of the form
    // package:id/tv_left for the message, and the failure is thrown rather than returned as null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
