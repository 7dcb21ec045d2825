/*
 * Binds the fragment_bonsai layout: a Banner, an ImageView, a RecyclerView, a CommonSearchView and
 * a SwipeRefreshLayout under a LinearLayout root. inflate builds the tree and calls bind, which
 * finds the five children in order. Only when all five are present does bind build the binding;
 * otherwise it throws NullPointerException naming the first missing id.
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

import com.elritra.penjing.R;
import com.elritra.penjing.ui.widget.CommonSearchView;
import com.youth.banner.Banner;

public final class FragmentBonsaiBinding implements ViewBinding {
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

  /**
   * Private, so each instance comes from bind with every view already checked non-null.
   */
  private FragmentBonsaiBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivMaster, @NonNull RecyclerView recyclerView,
      @NonNull CommonSearchView searchView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivMaster = ivMaster;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonsaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonsaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from adding the root. The optional add below requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bonsai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonsaiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      // The Banner and CommonSearchView casts require those classes, or subclasses, in the layout.
      // Another class under the same id throws ClassCastException.
      Banner banner = (Banner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_master;
      ImageView ivMaster = (ImageView) rootView.findViewById(id);
      if (ivMaster == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchView;
      CommonSearchView searchView = (CommonSearchView) rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // findViewById searches the root and all nested descendants, so the SwipeRefreshLayout may
      // sit at any depth below the root.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentBonsaiBinding((LinearLayout) rootView, banner, ivMaster, recyclerView,
          searchView, swipeRefreshLayout);
    }
    // id holds the first failed lookup, for example searchView when banner, iv_master and
    // recyclerView were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
