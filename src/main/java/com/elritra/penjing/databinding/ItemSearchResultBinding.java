/*
 * Gives typed access to the views of the item_search_result layout: a RectImageView and three
 * TypefaceTextViews under a LinearLayout root. Both inflate overloads end in bind, and bind can
 * also take a view inflated elsewhere. bind looks up each child by id in a fixed order, then
 * either returns a holder with every field set or throws naming the first id it could not find.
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

public final class ItemSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RectImageView ivBg;

  @NonNull
  public final TypefaceTextView tvBonsaiName;

  @NonNull
  public final TypefaceTextView tvMasterName;

  @NonNull
  public final TypefaceTextView tvSub;

  private ItemSearchResultBinding(@NonNull LinearLayout rootView, @NonNull RectImageView ivBg,
      @NonNull TypefaceTextView tvBonsaiName, @NonNull TypefaceTextView tvMasterName,
      @NonNull TypefaceTextView tvSub) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvBonsaiName = tvBonsaiName;
    this.tvMasterName = tvMasterName;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the root gets layout params for that parent
    // type, and the attach is done below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultBinding bind(@NonNull View rootView) {
    // Holds the id last tried, so a break out of the block leaves it naming the missing view for
    // the message.
    int id;
    missingId: {
      // This id comes from com.elritra.common.R, not this package's R, so the layout must use that
      // shared id.
      id = com.elritra.common.R.id.iv_bg;
      RectImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_bonsaiName;
      TypefaceTextView tvBonsaiName = rootView.findViewById(id);
      if (tvBonsaiName == null) {
        break missingId;
      }

      id = R.id.tv_masterName;
      TypefaceTextView tvMasterName = rootView.findViewById(id);
      if (tvMasterName == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TypefaceTextView tvSub = rootView.findViewById(id);
      if (tvSub == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every lookup succeeds, so a root of another type
      // throws ClassCastException here.
      return new ItemSearchResultBinding((LinearLayout) rootView, ivBg, tvBonsaiName, tvMasterName,
          tvSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
