/*
 * Holds typed references to the views of the fragment_course_info layout: a NestedScrollView root
 * with one LineView and seven TextViews. Both inflate overloads end in bind, which looks up every
 * child by id and only then calls the private constructor. bind stops at the first absent view and
 * throws NullPointerException naming it, so no public field of a returned binding is null.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.elritra.common.ui.widget.LineView;
import com.elritra.penjing.R;

public final class FragmentCourseInfoBinding implements ViewBinding {
  /**
   * getRoot returns this field; it is the view handed to bind, cast to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LineView line;

  @NonNull
  public final TextView tvCourseHite;

  @NonNull
  public final TextView tvCourseHiteLine;

  @NonNull
  public final TextView tvCourseHiteLine2;

  @NonNull
  public final TextView tvCourseHiteLine3;

  @NonNull
  public final TextView tvCourseInfo;

  @NonNull
  public final TextView tvCourseMubiao;

  @NonNull
  public final TextView tvCourseYoushi;

  private FragmentCourseInfoBinding(@NonNull NestedScrollView rootView, @NonNull LineView line,
      @NonNull TextView tvCourseHite, @NonNull TextView tvCourseHiteLine,
      @NonNull TextView tvCourseHiteLine2, @NonNull TextView tvCourseHiteLine3,
      @NonNull TextView tvCourseInfo, @NonNull TextView tvCourseMubiao,
      @NonNull TextView tvCourseYoushi) {
    this.rootView = rootView;
    this.line = line;
    this.tvCourseHite = tvCourseHite;
    this.tvCourseHiteLine = tvCourseHiteLine;
    this.tvCourseHiteLine2 = tvCourseHiteLine2;
    this.tvCourseHiteLine3 = tvCourseHiteLine3;
    this.tvCourseInfo = tvCourseInfo;
    this.tvCourseMubiao = tvCourseMubiao;
    this.tvCourseYoushi = tvCourseYoushi;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent and
    // leaves attaching to the check below; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_course_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each id is set just before its lookup, so the order below decides what is reported: if
    // tv_course_info is absent, the six lookups before it succeed and id is R.id.tv_course_info at
    // the break.
    missingId: {
      id = R.id.line;
      LineView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_course_hite;
      TextView tvCourseHite = rootView.findViewById(id);
      if (tvCourseHite == null) {
        break missingId;
      }

      id = R.id.tv_course_hite_line;
      TextView tvCourseHiteLine = rootView.findViewById(id);
      if (tvCourseHiteLine == null) {
        break missingId;
      }

      id = R.id.tv_course_hite_line2;
      TextView tvCourseHiteLine2 = rootView.findViewById(id);
      if (tvCourseHiteLine2 == null) {
        break missingId;
      }

      id = R.id.tv_course_hite_line3;
      TextView tvCourseHiteLine3 = rootView.findViewById(id);
      if (tvCourseHiteLine3 == null) {
        break missingId;
      }

      id = R.id.tv_course_info;
      TextView tvCourseInfo = rootView.findViewById(id);
      if (tvCourseInfo == null) {
        break missingId;
      }

      id = R.id.tv_course_mubiao;
      TextView tvCourseMubiao = rootView.findViewById(id);
      if (tvCourseMubiao == null) {
        break missingId;
      }

      id = R.id.tv_course_youshi;
      TextView tvCourseYoushi = rootView.findViewById(id);
      if (tvCourseYoushi == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed, so a root that is not a
      // NestedScrollView fails here with ClassCastException, not with the missing-view error.
      return new FragmentCourseInfoBinding((NestedScrollView) rootView, line, tvCourseHite,
          tvCourseHiteLine, tvCourseHiteLine2, tvCourseHiteLine3, tvCourseInfo, tvCourseMubiao,
          tvCourseYoushi);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, such as one
    // ending in id/tv_course_hite_line2, which is what the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
