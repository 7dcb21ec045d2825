/*
 * Binds the fragment_home layout: a RelativeLayout root with fourteen required children, among
 * them a Banner and an XBanner, four WidgetHomeFounctionView views, a NestedScrollView, a
 * RecyclerView and a SwipeRefreshLayout. Both inflate overloads lead into bind, which resolves
 * each child by id in declaration order and passes them all to the private constructor. If any one
 * is absent, bind throws NullPointerException with that id's resource name, so a returned binding
 * has every public field set.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.elritra.penjing.R;
import com.elritra.penjing.ui.widget.CommonSearchView;
import com.elritra.penjing.ui.widget.WidgetHomeFounctionView;
import com.stx.xhb.xbanner.XBanner;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final WidgetHomeFounctionView courseTrainView;

  @NonNull
  public final ImageView ivBonsai;

  @NonNull
  public final ImageView ivMaster;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llClass;

  /**
   * A separate view from banner, looked up under its own id mXBanner.
   */
  @NonNull
  public final XBanner mXBanner;

  @NonNull
  public final WidgetHomeFounctionView masterPenjingView;

  @NonNull
  public final WidgetHomeFounctionView penjingAuctionView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A child found by id under the root, not the root itself; getRoot returns the RelativeLayout.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CommonSearchView searchView;

  @NonNull
  public final WidgetHomeFounctionView shopView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Reached only from bind, which has checked each of the fourteen children for null first.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull WidgetHomeFounctionView courseTrainView, @NonNull ImageView ivBonsai,
      @NonNull ImageView ivMaster, @NonNull LinearLayout llBg, @NonNull LinearLayout llClass,
      @NonNull XBanner mXBanner, @NonNull WidgetHomeFounctionView masterPenjingView,
      @NonNull WidgetHomeFounctionView penjingAuctionView, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull CommonSearchView searchView,
      @NonNull WidgetHomeFounctionView shopView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.courseTrainView = courseTrainView;
    this.ivBonsai = ivBonsai;
    this.ivMaster = ivMaster;
    this.llBg = llBg;
    this.llClass = llClass;
    this.mXBanner = mXBanner;
    this.masterPenjingView = masterPenjingView;
    this.penjingAuctionView = penjingAuctionView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.searchView = searchView;
    this.shopView = shopView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller gets the root unattached and adds it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; attachToParent is honoured by the addView below, which
    // dereferences parent, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The first null lookup wins, so a layout missing both ll_bg and shopView reports only ll_bg,
    // and views after it are never searched.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.courseTrainView;
      WidgetHomeFounctionView courseTrainView = rootView.findViewById(id);
      if (courseTrainView == null) {
        break missingId;
      }

      id = R.id.iv_bonsai;
      ImageView ivBonsai = rootView.findViewById(id);
      if (ivBonsai == null) {
        break missingId;
      }

      id = R.id.iv_master;
      ImageView ivMaster = rootView.findViewById(id);
      if (ivMaster == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_class;
      LinearLayout llClass = rootView.findViewById(id);
      if (llClass == null) {
        break missingId;
      }

      id = R.id.mXBanner;
      XBanner mXBanner = rootView.findViewById(id);
      if (mXBanner == null) {
        break missingId;
      }

      id = R.id.masterPenjingView;
      WidgetHomeFounctionView masterPenjingView = rootView.findViewById(id);
      if (masterPenjingView == null) {
        break missingId;
      }

      id = R.id.penjingAuctionView;
      WidgetHomeFounctionView penjingAuctionView = rootView.findViewById(id);
      if (penjingAuctionView == null) {
        break missingId;
      }

      // The entries-list and master bindings in this package also look up R.id.recyclerView;
      // findViewById searches only this root and its descendants, so the shared id does not clash.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.searchView;
      CommonSearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.shopView;
      WidgetHomeFounctionView shopView = rootView.findViewById(id);
      if (shopView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups return non-null; a root that is not a
      // RelativeLayout fails here with ClassCastException.
      return new FragmentHomeBinding((RelativeLayout) rootView, banner, courseTrainView, ivBonsai,
          ivMaster, llBg, llClass, mXBanner, masterPenjingView, penjingAuctionView, recyclerView,
          scrollView, searchView, shopView, swipeRefreshLayout);
    }
    // id still holds the value set just before the failed lookup, and getResourceName maps it to a
    // package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
