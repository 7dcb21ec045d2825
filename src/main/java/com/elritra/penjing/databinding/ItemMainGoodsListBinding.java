/*
 * Binds item_main_goods_list: a LinearLayout root with a RectImageView and three TypefaceTextView
 * fields found by tv_price, tv_sub and tv_title. bind resolves those four children from ids that
 * live in three R classes: this module's, com.elritra.common's and io.rong.imkit's. The inflate
 * overloads only inflate and optionally attach, and then rely on bind. So every route to an
 * instance passes the same lookups and the same missing-view failure.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elritra.common.ui.widget.RectImageView;
import com.elritra.common.ui.widget.TypefaceTextView;
import com.elritra.penjing.R;

public final class ItemMainGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RectImageView ivBg;

  @NonNull
  public final TypefaceTextView tvPrice;

  @NonNull
  public final TypefaceTextView tvSub;

  @NonNull
  public final TypefaceTextView tvTitle;

  /**
   * Private; the only caller is bind, after all four views are found.
   */
  private ItemMainGoodsListBinding(@NonNull LinearLayout rootView, @NonNull RectImageView ivBg,
      @NonNull TypefaceTextView tvPrice, @NonNull TypefaceTextView tvSub,
      @NonNull TypefaceTextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvPrice = tvPrice;
    this.tvSub = tvSub;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the layout's own root. The parent, when
    // given, only shapes the root's layout params, until addView runs for attachToParent true.
    // That case requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_main_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainGoodsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // iv_bg is resolved from the com.elritra.common module's R class.
      id = com.elritra.common.R.id.iv_bg;
      RectImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_price;
      // A view with this id that is not a TypefaceTextView makes the implicit cast throw
      // ClassCastException.
      TypefaceTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TypefaceTextView tvSub = rootView.findViewById(id);
      if (tvSub == null) {
        break missingId;
      }

      // The title id is read from io.rong.imkit's R class rather than this module's, and the
      // layout's title view must carry that id for the lookup to succeed.
      id = io.rong.imkit.R.id.tv_title;
      TypefaceTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMainGoodsListBinding((LinearLayout) rootView, ivBg, tvPrice, tvSub, tvTitle);
    }
    // id holds the first failed lookup's id, e.g. tv_sub when tv_price was found but tv_sub was
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
