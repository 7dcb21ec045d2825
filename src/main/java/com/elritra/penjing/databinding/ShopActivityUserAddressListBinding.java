/*
 * Binds the shop_activity_user_address_list layout: an add-address text, an empty-state layout, a
 * list and a title bar. inflate builds the layout and passes its root to bind. bind requires all
 * four views, checking them in a fixed order, and throws with the first missing id's name. Unlike
 * the LinearLayout-rooted bindings here, the root is a ConstraintLayout.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elritra.common.ui.widget.TitleBar;
import com.elritra.penjing.R;

public final class ShopActivityUserAddressListBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot and the cast in bind both depend on the layout's root
   * element being one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addAddressTv;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  private ShopActivityUserAddressListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addAddressTv, @NonNull LinearLayout emptyLayout,
      @NonNull RecyclerView recyclerView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.addAddressTv = addAddressTv;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopActivityUserAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopActivityUserAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_activity_user_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Receives the inflated root, not the parent, because attachToRoot was false above.
    return bind(root);
  }

  @NonNull
  public static ShopActivityUserAddressListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // First in the lookup order; with several views missing, this is the one named.
      id = R.id.addAddressTv;
      TextView addAddressTv = rootView.findViewById(id);
      if (addAddressTv == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Resolved from com.elritra.common.R rather than this module's R, so the layout must give
      // the title bar that shared id.
      id = com.elritra.common.R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here instead of the
      // missing-view error.
      return new ShopActivityUserAddressListBinding((ConstraintLayout) rootView, addAddressTv,
          emptyLayout, recyclerView, titleBar);
    }
    // Reports only the first missing id, e.g. recyclerView when both it and the title bar are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
