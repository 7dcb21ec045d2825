/*
 * Binds the fragment_luntan layout, a LinearLayout root holding nine required views: an
 * AppBarLayout, a CoordinatorLayout, a Banner, a WidgetHeaderLunTanView, a CommonSearchView, a
 * SwipeRefreshLayout, a WidgetLunTanTabView, a RelativeLayout and a ViewPager. inflate produces
 * the tree, bind looks each view up by id, and the private constructor stores the results. A
 * missing view makes bind throw NullPointerException naming that view, so no field of a returned
 * binding is null.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.elritra.penjing.R;
import com.elritra.penjing.ui.widget.CommonSearchView;
import com.elritra.penjing.ui.widget.WidgetHeaderLunTanView;
import com.elritra.penjing.ui.widget.WidgetLunTanTabView;
import com.youth.banner.Banner;

public final class FragmentLuntanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final WidgetHeaderLunTanView luntanFounctionView;

  @NonNull
  public final CommonSearchView searchView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final WidgetLunTanTabView tabView;

  /**
   * Found by id under the root; it is a different view from the LinearLayout that getRoot returns.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentLuntanBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Banner banner, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull WidgetHeaderLunTanView luntanFounctionView, @NonNull CommonSearchView searchView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull WidgetLunTanTabView tabView,
      @NonNull RelativeLayout titleLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.banner = banner;
    this.coordinatorLayout = coordinatorLayout;
    this.luntanFounctionView = luntanFounctionView;
    this.searchView = searchView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabView = tabView;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLuntanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, which is only valid because attachToParent is false here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLuntanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; attaching is done by the addView below, which would
    // dereference a null parent if attachToParent were true.
    View root = inflater.inflate(R.layout.fragment_luntan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLuntanBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The order of these assignments sets which id is reported: with appbar present and banner
    // absent, id is R.id.banner at the break, and coordinatorLayout onward are never looked up.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.luntanFounctionView;
      WidgetHeaderLunTanView luntanFounctionView = rootView.findViewById(id);
      if (luntanFounctionView == null) {
        break missingId;
      }

      id = R.id.searchView;
      CommonSearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabView;
      WidgetLunTanTabView tabView = rootView.findViewById(id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast happens last, so a wrong root type surfaces as ClassCastException only after
      // all nine children are found.
      return new FragmentLuntanBinding((LinearLayout) rootView, appbar, banner, coordinatorLayout,
          luntanFounctionView, searchView, swipeRefreshLayout, tabView, titleLayout, viewPager);
    }
    // The message carries the resource name from getResourceName, of the form package:id/entry,
    // not the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
