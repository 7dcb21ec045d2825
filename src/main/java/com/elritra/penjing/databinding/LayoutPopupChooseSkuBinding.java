/*
 * Keeps direct references to the views of the SKU-choice popup so callers need no repeated
 * lookups. Either inflate overload creates the layout and passes its root to bind. Bind finds each
 * required child by id in a fixed order and builds an instance only when all ten are present; the
 * first missing one ends the search with an exception naming it. All fields are final and set once
 * in the private constructor, so an instance holds the views found at bind time.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elritra.common.ui.widget.RectImageView;
import com.elritra.penjing.R;

@SuppressWarnings("unused")
public final class LayoutPopupChooseSkuBinding implements ViewBinding {

  /**
   * Top view of the layout; bind casts the view it is given to LinearLayout, so the layout must
   * have one at its root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RectImageView imageView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvReduce;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final View viewEmpty;

  private LayoutPopupChooseSkuBinding(@NonNull LinearLayout rootView,
      @NonNull RectImageView imageView, @NonNull ImageView imgClose,
      @NonNull TextView priceTv, @NonNull RecyclerView recyclerview, @NonNull TextView tvAdd,
      @NonNull TextView tvDone, @NonNull TextView tvNum, @NonNull TextView tvReduce,
      @NonNull TextView tvStock, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imgClose = imgClose;
    this.priceTv = priceTv;
    this.recyclerview = recyclerview;
    this.tvAdd = tvAdd;
    this.tvDone = tvDone;
    this.tvNum = tvNum;
    this.tvReduce = tvReduce;
    this.tvStock = tvStock;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupChooseSkuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupChooseSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build the root's layout
    // params from it without adding it. When attachToParent is true, parent must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_popup_choose_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupChooseSkuBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block to the throw below, with id still holding
    // the last id tried; if imageView is found but img_close is not, id is R.id.img_close when the
    // block is left.
    missingId: {
      id = R.id.imageView;
      RectImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_reduce;
      TextView tvReduce = rootView.findViewById(id);
      if (tvReduce == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = rootView.findViewById(id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }

      return new LayoutPopupChooseSkuBinding((LinearLayout) rootView, imageView, imgClose,
          priceTv, recyclerview, tvAdd, tvDone, tvNum, tvReduce, tvStock, viewEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
