/*
 * Binds one cart row layout and exposes its goods image, selection image, two inner containers and
 * seven text views. The inflate overloads create the row and pass its root to bind, which searches
 * for eleven children by id in a fixed order. An instance is built only if every one is found, and
 * the first absent view triggers an exception carrying its resource name.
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

@SuppressWarnings("unused")
public final class RcItemCartBinding implements ViewBinding {

  /**
   * Set from the view passed to bind, which must be a LinearLayout or the cast there fails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RectImageView imgGoods;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final LinearLayout numberLayout;

  /**
   * Found by its own id like any other child, so it is a separate view from rootView unless the
   * root itself carries that id.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReduce;

  @NonNull
  public final TextView tvShixiao;

  @NonNull
  public final TextView tvSku;

  private RcItemCartBinding(@NonNull LinearLayout rootView, @NonNull RectImageView imgGoods,
      @NonNull ImageView imgSelect, @NonNull LinearLayout numberLayout,
      @NonNull LinearLayout rootLayout, @NonNull TextView tvAdd, @NonNull TextView tvGoodsName,
      @NonNull TextView tvNum, @NonNull TextView tvPrice, @NonNull TextView tvReduce,
      @NonNull TextView tvShixiao, @NonNull TextView tvSku) {
    this.rootView = rootView;
    this.imgGoods = imgGoods;
    this.imgSelect = imgSelect;
    this.numberLayout = numberLayout;
    this.rootLayout = rootLayout;
    this.tvAdd = tvAdd;
    this.tvGoodsName = tvGoodsName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvReduce = tvReduce;
    this.tvShixiao = tvShixiao;
    this.tvSku = tvSku;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true the row is added
    // with addView, and parent must then be non-null.
    View root = inflater.inflate(R.layout.rc_item_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcItemCartBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order; if tv_sku alone is missing, the ten earlier lookups succeed
    // before the break leaves id at R.id.tv_sku for the message below.
    missingId: {
      id = R.id.img_goods;
      RectImageView imgGoods = rootView.findViewById(id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = rootView.findViewById(id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.numberLayout;
      LinearLayout numberLayout = rootView.findViewById(id);
      if (numberLayout == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      LinearLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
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

      return new RcItemCartBinding((LinearLayout) rootView, imgGoods, imgSelect, numberLayout,
          rootLayout, tvAdd, tvGoodsName, tvNum, tvPrice, tvReduce, tvShixiao, tvSku);
    }
    // getResourceName yields the full resource name of the id, so the message identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
