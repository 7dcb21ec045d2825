/*
 * Binds the shop_activity_select_service layout, whose two refund option rows and title bar become
 * final fields. inflate creates the layout without attaching it unless asked, then delegates to
 * bind. bind fails fast with the name of the first missing view and otherwise builds the binding
 * around the LinearLayout root.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elritra.common.ui.widget.TitleBar;
import com.elritra.penjing.R;

public final class ShopActivitySelectServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRefund1;

  @NonNull
  public final LinearLayout layoutRefund2;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Only bind calls this, once both rows and the title bar have been found.
   */
  private ShopActivitySelectServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRefund1, @NonNull LinearLayout layoutRefund2,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.layoutRefund1 = layoutRefund1;
    this.layoutRefund2 = layoutRefund2;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopActivitySelectServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopActivitySelectServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the returned view is the layout's root
    // and not the parent.
    View root = inflater.inflate(R.layout.shop_activity_select_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopActivitySelectServiceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Checked before layoutRefund2 and the title bar, so its id is reported first if several are
      // missing.
      id = R.id.layoutRefund1;
      LinearLayout layoutRefund1 = rootView.findViewById(id);
      if (layoutRefund1 == null) {
        break missingId;
      }

      id = R.id.layoutRefund2;
      LinearLayout layoutRefund2 = rootView.findViewById(id);
      if (layoutRefund2 == null) {
        break missingId;
      }

      // Resolved from com.elritra.common.R, not from this module's R.
      id = com.elritra.common.R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a layout whose root is not a LinearLayout throws
      // ClassCastException here.
      return new ShopActivitySelectServiceBinding((LinearLayout) rootView, layoutRefund1,
          layoutRefund2, titleBar);
    }
    // Converts the failed id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
