/*
 * Binds the rc_item_goods_collect layout's five required children, a plain ImageView, a
 * RectImageView and three TextViews, to final fields. inflate produces the tree, and bind checks
 * each child in turn before calling the private constructor. A missing child raises a
 * NullPointerException whose text gives that child's resource name.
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

import com.elritra.common.ui.widget.RectImageView;
import com.elritra.penjing.R;

public final class RcItemGoodsCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain ImageView, unlike imgGoods; bind looks each one up under its own declared type.
   */
  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final RectImageView imgGoods;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSku;

  private RcItemGoodsCollectBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDelete,
      @NonNull RectImageView imgGoods, @NonNull TextView tvGoodsName, @NonNull TextView tvPrice,
      @NonNull TextView tvSku) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgGoods = imgGoods;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvSku = tvSku;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcItemGoodsCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcItemGoodsCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only; the root is added to it by addView when
    // attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.rc_item_goods_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcItemGoodsCollectBinding bind(@NonNull View rootView) {
    // On a failed lookup, id names the missing view.
    int id;
    // Order of checks: img_delete, img_goods, tv_goods_name, tv_price, tv_sku. Only the first
    // missing one is reported.
    missingId: {
      id = R.id.img_delete;
      // The generic findViewById casts on assignment, so a view of the wrong class under
      // img_delete throws ClassCastException rather than reaching the missing-view path.
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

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

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sku;
      TextView tvSku = rootView.findViewById(id);
      if (tvSku == null) {
        break missingId;
      }

      // Reached only when all five lookups return non-null. rootView must be a LinearLayout or the
      // cast fails.
      return new RcItemGoodsCollectBinding((LinearLayout) rootView, imgDelete, imgGoods,
          tvGoodsName, tvPrice, tvSku);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
