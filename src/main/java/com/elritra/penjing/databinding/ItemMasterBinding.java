/*
 * Binds item_master, a LinearLayout root holding a RectImageView and two TypefaceTextViews found
 * by tv_master_address and tv_master_name. The inflate overloads create the view tree and pass its
 * root to bind. bind checks that every child exists before building the binding. After that, users
 * of the binding read the three public final fields, which are never null and never change.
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

public final class ItemMasterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RectImageView ivBg;

  @NonNull
  public final TypefaceTextView tvMasterAddress;

  @NonNull
  public final TypefaceTextView tvMasterName;

  /**
   * Only reachable through bind, so each argument is a non-null view from the same root.
   */
  private ItemMasterBinding(@NonNull LinearLayout rootView, @NonNull RectImageView ivBg,
      @NonNull TypefaceTextView tvMasterAddress, @NonNull TypefaceTextView tvMasterName) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvMasterAddress = tvMasterAddress;
    this.tvMasterName = tvMasterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMasterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing supplies layout params for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so root is this layout's own root. When attachToParent is
    // true, the parent receives it through addView and must then be non-null.
    View root = inflater.inflate(R.layout.item_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMasterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before searching. So breaking out at, say, tv_master_name reports that
    // name even though iv_bg and tv_master_address were found.
    missingId: {
      // Uses the com.elritra.common id, so the layout must refer to that shared iv_bg.
      id = com.elritra.common.R.id.iv_bg;
      RectImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_master_address;
      // A view with this id that is not a TypefaceTextView fails at the implicit cast with
      // ClassCastException.
      TypefaceTextView tvMasterAddress = rootView.findViewById(id);
      if (tvMasterAddress == null) {
        break missingId;
      }

      id = R.id.tv_master_name;
      TypefaceTextView tvMasterName = rootView.findViewById(id);
      if (tvMasterName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws.
      return new ItemMasterBinding((LinearLayout) rootView, ivBg, tvMasterAddress, tvMasterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
