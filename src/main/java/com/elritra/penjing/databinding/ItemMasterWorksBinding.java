/*
 * Wraps item_master_works: a LinearLayout root, a RectImageView and two TypefaceTextViews found by
 * tv_bonsai_info and tv_bonsai_name. Calls flow one way, from either inflate overload into bind
 * and from bind into the private constructor. So the only checks on the layout's contents sit in
 * bind. A missing child ends construction with a NullPointerException that names its id, and a
 * child of the wrong class ends it with a ClassCastException.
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

public final class ItemMasterWorksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RectImageView ivBg;

  @NonNull
  public final TypefaceTextView tvBonsaiInfo;

  @NonNull
  public final TypefaceTextView tvBonsaiName;

  /**
   * Stores views already checked by bind; no other code creates instances.
   */
  private ItemMasterWorksBinding(@NonNull LinearLayout rootView, @NonNull RectImageView ivBg,
      @NonNull TypefaceTextView tvBonsaiInfo, @NonNull TypefaceTextView tvBonsaiName) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvBonsaiInfo = tvBonsaiInfo;
    this.tvBonsaiName = tvBonsaiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMasterWorksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, without a parent, for callers that place the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMasterWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps root as this layout's root rather than the parent.
    // addView follows only for attachToParent true, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_master_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMasterWorksBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three lookups run in field order and stop at the first null. For example, a layout
    // lacking only tv_bonsai_info breaks at the second step with id = R.id.tv_bonsai_info.
    missingId: {
      // iv_bg is declared in com.elritra.common, not in this module's R class.
      id = com.elritra.common.R.id.iv_bg;
      RectImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_bonsai_info;
      TypefaceTextView tvBonsaiInfo = rootView.findViewById(id);
      if (tvBonsaiInfo == null) {
        break missingId;
      }

      id = R.id.tv_bonsai_name;
      TypefaceTextView tvBonsaiName = rootView.findViewById(id);
      if (tvBonsaiName == null) {
        break missingId;
      }

      return new ItemMasterWorksBinding((LinearLayout) rootView, ivBg, tvBonsaiInfo, tvBonsaiName);
    }
    // getResourceName gives the package-qualified name of that id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
