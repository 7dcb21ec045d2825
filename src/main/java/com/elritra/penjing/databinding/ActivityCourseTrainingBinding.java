/*
 * Binds the activity_course_training layout. Under its CoordinatorLayout root it holds an app bar,
 * an image view, two linear layouts, two recycler views, a search view and three text views.
 * Callers inflate the layout or hand an inflated root to bind. bind checks all ten views in a
 * fixed order and builds the instance only when every lookup succeeds. A miss stops the checks at
 * once and throws NullPointerException carrying the missing ID's resource name.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.elritra.penjing.R;
import com.elritra.penjing.ui.widget.CommonSearchView;

public final class ActivityCourseTrainingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout lll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewType;

  @NonNull
  public final CommonSearchView searchView;

  @NonNull
  public final TextView tvMoreCourse;

  @NonNull
  public final TextView tvMoreType;

  @NonNull
  public final TextView tvTitle;

  private ActivityCourseTrainingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView imgLeft, @NonNull LinearLayout ll,
      @NonNull LinearLayout lll, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewType, @NonNull CommonSearchView searchView,
      @NonNull TextView tvMoreCourse, @NonNull TextView tvMoreType, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.imgLeft = imgLeft;
    this.ll = ll;
    this.lll = lll;
    this.recyclerView = recyclerView;
    this.recyclerViewType = recyclerViewType;
    this.searchView = searchView;
    this.tvMoreCourse = tvMoreCourse;
    this.tvMoreType = tvMoreType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root carries no parent-derived layout params
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the layout's own root rather than the parent. A
    // true attachToParent then adds it through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_course_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseTrainingBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the ID being searched. This is what lets the code after the
    // block report exactly which view caused the break.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.img_left;
      ImageView imgLeft = rootView.findViewById(id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.lll;
      LinearLayout lll = rootView.findViewById(id);
      if (lll == null) {
        break missingId;
      }

      // If the layout repeats an ID, findViewById binds the first match found in its depth-first
      // search from the root.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewType;
      RecyclerView recyclerViewType = rootView.findViewById(id);
      if (recyclerViewType == null) {
        break missingId;
      }

      id = R.id.searchView;
      CommonSearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tv_more_course;
      TextView tvMoreCourse = rootView.findViewById(id);
      if (tvMoreCourse == null) {
        break missingId;
      }

      id = R.id.tv_more_type;
      TextView tvMoreType = rootView.findViewById(id);
      if (tvMoreType == null) {
        break missingId;
      }

      // This ID is taken from an R class in another library package, so the layout's tv_title view
      // must be declared with that same resource ID.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException even after
      // all ten lookups succeed.
      return new ActivityCourseTrainingBinding((CoordinatorLayout) rootView, appbar, imgLeft, ll,
          lll, recyclerView, recyclerViewType, searchView, tvMoreCourse, tvMoreType, tvTitle);
    }
    // getResourceName yields a package:type/entry string, such as one ending in id/tv_more_type.
    // It throws Resources.NotFoundException if the ID is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
