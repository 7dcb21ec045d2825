/*
 * Binds the nine required children of the rc_item_confirm_goods layout to final fields under a
 * LinearLayout root. Callers go through inflate or bind. bind looks the children up in a fixed
 * order and builds the holder only when every lookup succeeds, so no field of a constructed
 * instance is null. An absent child ends binding with a NullPointerException that names its
 * resource.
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

public final class RcItemConfirmGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RectImageView imgGoods;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvExpressFee;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReduce;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final TextView tvYunfeixian;

  /**
   * Private, so bind is the only path to an instance and every argument has already passed a null
   * check.
   */
  private RcItemConfirmGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull RectImageView imgGoods, @NonNull TextView tvAdd, @NonNull TextView tvExpressFee,
      @NonNull TextView tvGoodsName, @NonNull TextView tvNum, @NonNull TextView tvPrice,
      @NonNull TextView tvReduce, @NonNull TextView tvSku, @NonNull TextView tvYunfeixian) {
    this.rootView = rootView;
    this.imgGoods = imgGoods;
    this.tvAdd = tvAdd;
    this.tvExpressFee = tvExpressFee;
    this.tvGoodsName = tvGoodsName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvReduce = tvReduce;
    this.tvSku = tvSku;
    this.tvYunfeixian = tvYunfeixian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcItemConfirmGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcItemConfirmGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take its layout params from the
    // container before addView, if requested, adds it.
    View root = inflater.inflate(R.layout.rc_item_confirm_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcItemConfirmGoodsBinding bind(@NonNull View rootView) {
    // On a failed lookup, id names the missing view.
    int id;
    // Example: if both tv_reduce and tv_sku are absent, the lookups from img_goods through
    // tv_price succeed. id then becomes R.id.tv_reduce, its lookup returns null, and the break
    // skips tv_sku, so only tv_reduce is named.
    missingId: {
      id = R.id.img_goods;
      // findViewById is generic, so the cast to the declared type happens on assignment; a view of
      // another class under this ID throws ClassCastException instead of breaking.
      RectImageView imgGoods = rootView.findViewById(id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_express_fee;
      TextView tvExpressFee = rootView.findViewById(id);
      if (tvExpressFee == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_reduce;
      TextView tvReduce = rootView.findViewById(id);
      if (tvReduce == null) {
        break missingId;
      }

      id = R.id.tv_sku;
      TextView tvSku = rootView.findViewById(id);
      if (tvSku == null) {
        break missingId;
      }

      id = R.id.tv_yunfeixian;
      TextView tvYunfeixian = rootView.findViewById(id);
      if (tvYunfeixian == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up; any root that is not a LinearLayout fails
      // here.
      return new RcItemConfirmGoodsBinding((LinearLayout) rootView, imgGoods, tvAdd, tvExpressFee,
          tvGoodsName, tvNum, tvPrice, tvReduce, tvSku, tvYunfeixian);
    }
    // The int ID is resolved to its package-qualified resource name so the message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
