/*
 * Binds the rc_item_search_goods layout, a ConstraintLayout root with one RectImageView and three
 * TypefaceTextViews. inflate builds the views and hands the root to bind. bind resolves the four
 * children by id in the order image, price, sub, title, and either builds the object or throws
 * naming the first id that was not found. Two of the four ids come from R classes of other modules
 * rather than this package's R.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elritra.common.ui.widget.RectImageView;
import com.elritra.common.ui.widget.TypefaceTextView;
import com.elritra.penjing.R;

public final class RcItemSearchGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RectImageView ivBg;

  @NonNull
  public final TypefaceTextView tvPrice;

  @NonNull
  public final TypefaceTextView tvSub;

  @NonNull
  public final TypefaceTextView tvTitle;

  private RcItemSearchGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull RectImageView ivBg,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcItemSearchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcItemSearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attachToRoot is false; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.rc_item_search_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcItemSearchGoodsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This id is declared in the com.elritra.common R class. The layout must use that id, not a
      // local one with the same name.
      id = com.elritra.common.R.id.iv_bg;
      RectImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TypefaceTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TypefaceTextView tvSub = rootView.findViewById(id);
      if (tvSub == null) {
        break missingId;
      }

      // The tv_title id is taken from the io.rong.imkit R class, so the text view in the layout
      // must carry that library's id for this lookup to find it.
      id = io.rong.imkit.R.id.tv_title;
      TypefaceTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a ConstraintLayout,
      // even after all four lookups succeeded.
      return new RcItemSearchGoodsBinding((ConstraintLayout) rootView, ivBg, tvPrice, tvSub,
          tvTitle);
    }
    // getResourceName resolves whichever id was last assigned, including the ids from the common
    // or io.rong.imkit R classes, giving a name of the form package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
