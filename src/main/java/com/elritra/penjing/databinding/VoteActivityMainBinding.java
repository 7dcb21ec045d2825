/*
 * Holds typed references to the six views of the vote_activity_main layout beneath its
 * LinearLayout root. Both inflate overloads build the view tree and pass its root to bind, which
 * is the only path that constructs an instance. bind resolves each view once and fails with the
 * name of the first absent id.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.elritra.common.ui.widget.TitleBar;
import com.elritra.penjing.R;

public final class VoteActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout searchView1;

  @NonNull
  public final TextView signUpTv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final XTabLayout xTablayout;

  private VoteActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout searchView1, @NonNull TextView signUpTv,
      @NonNull TitleBar titleBar, @NonNull ViewPager viewPager, @NonNull XTabLayout xTablayout) {
    this.rootView = rootView;
    this.img = img;
    this.searchView1 = searchView1;
    this.signUpTv = signUpTv;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
    this.xTablayout = xTablayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root handed to bind, typed as LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static VoteActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoteActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. The inflater's
    // attach flag stays false so it returns the layout root, and attaching happens below instead.
    View root = inflater.inflate(R.layout.vote_activity_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoteActivityMainBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // A null result breaks out with id still set, so only the first missing view is reported. If
      // search_view1 is absent, the message names it and the later ids are never searched.
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.search_view1;
      LinearLayout searchView1 = rootView.findViewById(id);
      if (searchView1 == null) {
        break missingId;
      }

      id = R.id.sign_up_tv;
      TextView signUpTv = rootView.findViewById(id);
      if (signUpTv == null) {
        break missingId;
      }

      // This id comes from the common module's R class, not this module's.
      id = com.elritra.common.R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.x_tablayout;
      XTabLayout xTablayout = rootView.findViewById(id);
      if (xTablayout == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; otherwise ClassCastException is
      // thrown even after all lookups succeed.
      return new VoteActivityMainBinding((LinearLayout) rootView, img, searchView1, signUpTv,
          titleBar, viewPager, xTablayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
