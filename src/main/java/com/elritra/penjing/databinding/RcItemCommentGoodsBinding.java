/*
 * Wraps the item view inflated from rc_item_comment_goods and keeps typed references to its seven
 * required children, so callers read fields instead of repeating lookups. Both inflate overloads
 * end in bind. bind finds each child by ID and builds the holder through the private constructor.
 * If a child is absent it throws and names that child. All fields are final, so a holder stays
 * tied to the tree it was bound to.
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

public final class RcItemCommentGoodsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns the same view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RectImageView imgGoods;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShixiao;

  @NonNull
  public final TextView tvSku;

  private RcItemCommentGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull RectImageView imgGoods, @NonNull LinearLayout rootLayout,
      @NonNull TextView tvGoodsName, @NonNull TextView tvNum, @NonNull TextView tvPrice,
      @NonNull TextView tvShixiao, @NonNull TextView tvSku) {
    this.rootView = rootView;
    this.imgGoods = imgGoods;
    this.rootLayout = rootLayout;
    this.tvGoodsName = tvGoodsName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvShixiao = tvShixiao;
    this.tvSku = tvSku;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcItemCommentGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so the root's XML
    // layout_width and layout_height are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcItemCommentGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies layout params here, and addView
    // below does the attaching. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.rc_item_comment_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcItemCommentGoodsBinding bind(@NonNull View rootView) {
    // On a failed lookup, id names the missing view.
    int id;
    // When several views are missing, only the first in this lookup order is reported.
    missingId: {
      id = R.id.img_goods;
      RectImageView imgGoods = rootView.findViewById(id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.root_layout;
      LinearLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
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

      id = R.id.tv_shixiao;
      TextView tvShixiao = rootView.findViewById(id);
      if (tvShixiao == null) {
        break missingId;
      }

      id = R.id.tv_sku;
      TextView tvSku = rootView.findViewById(id);
      if (tvSku == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new RcItemCommentGoodsBinding((LinearLayout) rootView, imgGoods, rootLayout,
          tvGoodsName, tvNum, tvPrice, tvShixiao, tvSku);
    }
    // getResourceName turns the int ID into a readable package:id/entry name, for example one
    // ending in id/tv_price, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
