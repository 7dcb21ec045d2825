/*
 * Finds the eight child views of the item_bonsai_collect layout and holds them in final fields
 * beside the ConstraintLayout root. The inflate overloads create the tree and hand it to bind, and
 * bind is the only path to the private constructor. That constructor is reached only after all
 * eight lookups return non-null views. If a view is absent, bind throws instead of returning a
 * partly filled object, so callers can use every field without null checks.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elritra.common.ui.widget.LineView;
import com.elritra.common.ui.widget.TypefaceTextView;
import com.elritra.penjing.R;

public final class ItemBonsaiCollectBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's top-level element must be that type
   * or binding fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final ImageView ivPointSmall;

  /**
   * A widget from the common module, but found through this module's R.id.line.
   */
  @NonNull
  public final LineView line;

  @NonNull
  public final TypefaceTextView tvAddress;

  @NonNull
  public final TypefaceTextView tvCollectName;

  @NonNull
  public final TypefaceTextView tvCollectPrice;

  @NonNull
  public final TypefaceTextView tvCollectType;

  @NonNull
  public final TypefaceTextView tvTime;

  private ItemBonsaiCollectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPoint,
      @NonNull ImageView ivPointSmall, @NonNull LineView line, @NonNull TypefaceTextView tvAddress,
      @NonNull TypefaceTextView tvCollectName, @NonNull TypefaceTextView tvCollectPrice,
      @NonNull TypefaceTextView tvCollectType, @NonNull TypefaceTextView tvTime) {
    this.rootView = rootView;
    this.ivPoint = ivPoint;
    this.ivPointSmall = ivPointSmall;
    this.line = line;
    this.tvAddress = tvAddress;
    this.tvCollectName = tvCollectName;
    this.tvCollectPrice = tvCollectPrice;
    this.tvCollectType = tvCollectType;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The root then has no container-derived layout params and is
   * left unattached, for callers that place it themselves.
   */
  @NonNull
  public static ItemBonsaiCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonsaiCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent to build layout params.
    // Attachment is done separately below.
    View root = inflater.inflate(R.layout.item_bonsai_collect, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same checks as a tree passed straight to bind.
    return bind(root);
  }

  @NonNull
  public static ItemBonsaiCollectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first one that returns null ends the block. If both
    // tv_address and tv_time were missing, the message would name tv_address, because it is
    // checked first.
    missingId: {
      id = R.id.iv_point;
      ImageView ivPoint = rootView.findViewById(R.id.iv_point);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.iv_point_small;
      ImageView ivPointSmall = rootView.findViewById(R.id.iv_point_small);
      if (ivPointSmall == null) {
        break missingId;
      }

      id = R.id.line;
      LineView line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TypefaceTextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_collect_name;
      TypefaceTextView tvCollectName = rootView.findViewById(R.id.tv_collect_name);
      if (tvCollectName == null) {
        break missingId;
      }

      id = R.id.tv_collect_price;
      TypefaceTextView tvCollectPrice = rootView.findViewById(R.id.tv_collect_price);
      if (tvCollectPrice == null) {
        break missingId;
      }

      id = R.id.tv_collect_type;
      TypefaceTextView tvCollectType = rootView.findViewById(R.id.tv_collect_type);
      if (tvCollectType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TypefaceTextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast once here, after every child was found, so a missing view is reported
      // before any cast problem with the root.
      return new ItemBonsaiCollectBinding((ConstraintLayout) rootView, ivPoint, ivPointSmall, line,
          tvAddress, tvCollectName, tvCollectPrice, tvCollectType, tvTime);
    }
    // id still holds the last ID tried, which is the one that came back null; getResourceName
    // turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
