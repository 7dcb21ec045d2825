/*
 * Binds the common_recyclerview_hasview layout: the root view is a MultipleStatusView, and views
 * with the ids recyclerView and swipeRefreshLayout are looked up beneath it. Either inflate
 * overload inflates the layout and passes the root to bind, which returns the binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.elritra.common.ui.widget.MultipleStatusView;
import com.elritra.penjing.R;

public final class CommonRecyclerviewHasviewBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusView rootView;

  /**
   * The same view as rootView; bind hands the root in for both, so getRoot and this field return
   * one object.
   */
  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private CommonRecyclerviewHasviewBinding(@NonNull MultipleStatusView rootView,
      @NonNull MultipleStatusView multipleStatusView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.multipleStatusView = multipleStatusView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRecyclerviewHasviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRecyclerviewHasviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the layout root as the value handed
    // to bind; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.common_recyclerview_hasview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRecyclerviewHasviewBinding bind(@NonNull View rootView) {
    // Casting first means a root of another type throws ClassCastException before the two children
    // are checked.
    MultipleStatusView multipleStatusView = (MultipleStatusView) rootView;

    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Checked after recyclerView, so when both are absent the message names recyclerView.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new CommonRecyclerviewHasviewBinding((MultipleStatusView) rootView, multipleStatusView,
          recyclerView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
