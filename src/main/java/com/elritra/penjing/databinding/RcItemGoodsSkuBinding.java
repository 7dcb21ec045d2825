/*
 * Binds rc_item_goods_sku, whose ConstraintLayout root carries an image, a text child and the root
 * itself as rootLayout. bind looks up the two children by ID, reuses the root for rootLayout, and
 * builds the holder. If either child is missing it throws, naming that child.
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

public final class RcItemGoodsSkuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RectImageView imageView;

  /**
   * The same object as rootView: bind assigns it from the root without any lookup, so it is never
   * missing.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView skuTv;

  private RcItemGoodsSkuBinding(@NonNull ConstraintLayout rootView,
      @NonNull RectImageView imageView, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView skuTv) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.rootLayout = rootLayout;
    this.skuTv = skuTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcItemGoodsSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcItemGoodsSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.rc_item_goods_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcItemGoodsSkuBinding bind(@NonNull View rootView) {
    // On a failed lookup, id names the missing view.
    int id;
    missingId: {
      id = R.id.imageView;
      RectImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The root is cast, not searched; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.sku_tv;
      TextView skuTv = rootView.findViewById(id);
      if (skuTv == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView for getRoot and once as rootLayout.
      return new RcItemGoodsSkuBinding((ConstraintLayout) rootView, imageView, rootLayout, skuTv);
    }
    // id only ever holds R.id.imageView or R.id.sku_tv, so the message names one of those two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
