/*
 * Binds the activity_course_detials layout: a custom video player view, a sliding tab strip, two
 * text views and a ViewPager, all under a LinearLayout root. Callers either inflate through one of
 * the inflate overloads or pass an existing root to bind. Both paths yield an instance only when
 * all five views are found, and otherwise throw NullPointerException naming the first missing ID.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.elritra.penjing.R;
import com.elritra.penjing.ui.widget.customjzvd.MyJzvdStd;

public final class ActivityCourseDetialsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyJzvdStd jzvdStd;

  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseTeacher;

  @NonNull
  public final ViewPager vp;

  private ActivityCourseDetialsBinding(@NonNull LinearLayout rootView,
      @NonNull MyJzvdStd jzvdStd, @NonNull SlidingTabLayout tab, @NonNull TextView tvCourseName,
      @NonNull TextView tvCourseTeacher, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.jzvdStd = jzvdStd;
    this.tab = tab;
    this.tvCourseName = tvCourseName;
    this.tvCourseTeacher = tvCourseTeacher;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseDetialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDetialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching the root. Attaching, if requested, happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_course_detials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseDetialsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order jzvdStd, tab, tvCourseName, tvCourseTeacher, vp. The first null
    // breaks out with id set to that view's ID.
    missingId: {
      id = R.id.jzvdStd;
      // The assignment to MyJzvdStd relies on findViewById's generic return type. A view of
      // another class under this ID would fail here with ClassCastException.
      MyJzvdStd jzvdStd = rootView.findViewById(id);
      if (jzvdStd == null) {
        break missingId;
      }

      id = R.id.tab;
      SlidingTabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tvCourseName;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tvCourseTeacher;
      TextView tvCourseTeacher = rootView.findViewById(id);
      if (tvCourseTeacher == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityCourseDetialsBinding((LinearLayout) rootView, jzvdStd, tab, tvCourseName,
          tvCourseTeacher, vp);
    }
    // Builds the exception text from the resource name of the failing ID; for example, the name
    // ends in id/tab when the tab strip is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
