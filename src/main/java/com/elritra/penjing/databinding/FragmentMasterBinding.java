/*
 * Binds the fragment_master layout: a LinearLayout root with a Banner, an ImageView, a
 * RecyclerView, a CommonSearchView, a SwipeRefreshLayout and a TypefaceTextView. Callers either
 * inflate or bind; bind checks all six ids in turn and either builds the binding or throws
 * NullPointerException for the first absent view.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.elritra.common.ui.widget.TypefaceTextView;
import com.elritra.penjing.R;
import com.elritra.penjing.ui.widget.CommonSearchView;
import com.youth.banner.Banner;

public final class FragmentMasterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivMaster;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonSearchView searchView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TypefaceTextView titleBar;

  /**
   * Receives views only from bind, after each one has been checked non-null.
   */
  private FragmentMasterBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivMaster, @NonNull RecyclerView recyclerView,
      @NonNull CommonSearchView searchView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TypefaceTextView titleBar) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivMaster = ivMaster;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true the root is added afterwards
    // with addView, and bind then runs on the attached root.
    View root = inflater.inflate(R.layout.fragment_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMasterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // For example, if only titleBar is absent, the five earlier lookups succeed, id ends as
    // R.id.titleBar and the message names it.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_master;
      ImageView ivMaster = rootView.findViewById(id);
      if (ivMaster == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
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

      id = R.id.titleBar;
      TypefaceTextView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The constructor gets the root cast to LinearLayout; getRoot later returns exactly this
      // object.
      return new FragmentMasterBinding((LinearLayout) rootView, banner, ivMaster, recyclerView,
          searchView, swipeRefreshLayout, titleBar);
    }
    // Reached only by a break out of the block above, never by falling through, since the block
    // ends in a return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
