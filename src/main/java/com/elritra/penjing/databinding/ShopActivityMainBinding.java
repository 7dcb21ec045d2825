/*
 * Holds typed references to the views of the shop_activity_main layout, whose root is a
 * RelativeLayout. The inflate overloads end in bind, which checks eight child views by id,
 * including the Banner and XTabLayout library widgets. It builds the binding only when all eight
 * are present. A missing view stops bind at that point and raises a NullPointerException naming
 * its id.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.elritra.common.ui.widget.TitleBar;
import com.elritra.penjing.R;
import com.youth.banner.Banner;

public final class ShopActivityMainBinding implements ViewBinding {
  /**
   * The view given to bind and returned by getRoot; the public fields are all found inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView cartImg;

  @NonNull
  public final ImageView collectImg;

  @NonNull
  public final ImageView orderImg;

  @NonNull
  public final LinearLayout searchView1;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final XTabLayout xTablayout;

  private ShopActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull ImageView cartImg, @NonNull ImageView collectImg, @NonNull ImageView orderImg,
      @NonNull LinearLayout searchView1, @NonNull TitleBar titleBar, @NonNull ViewPager viewPager,
      @NonNull XTabLayout xTablayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.cartImg = cartImg;
    this.collectImg = collectImg;
    this.orderImg = orderImg;
    this.searchView1 = searchView1;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
    this.xTablayout = xTablayout;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, the type bind casts the root to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the parent only supplies layout params, and
    // attaching is done below when asked for.
    View root = inflater.inflate(R.layout.shop_activity_main, parent, false);
    // A null parent with attachToParent set to true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from this block skips the return and lands on the throw, with id naming the view
    // that was not found.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cartImg;
      ImageView cartImg = rootView.findViewById(id);
      if (cartImg == null) {
        break missingId;
      }

      id = R.id.collectImg;
      ImageView collectImg = rootView.findViewById(id);
      if (collectImg == null) {
        break missingId;
      }

      id = R.id.orderImg;
      ImageView orderImg = rootView.findViewById(id);
      if (orderImg == null) {
        break missingId;
      }

      id = R.id.searchView1;
      LinearLayout searchView1 = rootView.findViewById(id);
      if (searchView1 == null) {
        break missingId;
      }

      // The title bar id comes from the common module's R class, not this module's, so the layout
      // must declare that id.
      id = com.elritra.common.R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.xTablayout;
      XTabLayout xTablayout = rootView.findViewById(id);
      if (xTablayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even after every lookup has
      // succeeded.
      return new ShopActivityMainBinding((RelativeLayout) rootView, banner, cartImg, collectImg,
          orderImg, searchView1, titleBar, viewPager, xTablayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name; for example, a
    // missing xTablayout is reported by its id/xTablayout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
