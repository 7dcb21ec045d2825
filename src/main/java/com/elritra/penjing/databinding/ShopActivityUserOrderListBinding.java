/*
 * Binds the shop_activity_user_order_list layout: a frame container, a tab layout and a title bar,
 * held in final fields under a LinearLayout root. inflate builds the layout and hands the root to
 * bind. bind looks each view up by id in order and either returns the finished binding or throws
 * naming the first missing id.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.elritra.common.ui.widget.TitleBar;
import com.elritra.penjing.R;

public final class ShopActivityUserOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flChange;

  /**
   * The tab widget type comes from the com.flyco.tablayout library, so the layout's view with this
   * id must be that CommonTabLayout class.
   */
  @NonNull
  public final CommonTabLayout mTabLayout;

  @NonNull
  public final TitleBar titleBar;

  private ShopActivityUserOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flChange, @NonNull CommonTabLayout mTabLayout,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.flChange = flChange;
    this.mTabLayout = mTabLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopActivityUserOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopActivityUserOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is the layout root; attachToParent with a null
    // parent then fails at addView.
    View root = inflater.inflate(R.layout.shop_activity_user_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopActivityUserOrderListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Looked up first, so a missing flChange is reported even if the other views are also
      // absent.
      id = R.id.flChange;
      FrameLayout flChange = rootView.findViewById(id);
      if (flChange == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      CommonTabLayout mTabLayout = rootView.findViewById(id);
      if (mTabLayout == null) {
        break missingId;
      }

      // Taken from com.elritra.common.R, so the layout must use the shared id.
      id = com.elritra.common.R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // All three lookups passed; the root is cast, not looked up, and must be a LinearLayout.
      return new ShopActivityUserOrderListBinding((LinearLayout) rootView, flChange, mTabLayout,
          titleBar);
    }
    // id still holds the failed lookup's value, which getResourceName expands into the message
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
