/*
 * Finds the cover image and three text views of the item_course_list layout and holds them with
 * the ConstraintLayout root. The inflate overloads create the tree and pass it to bind. bind
 * checks each child in a fixed order and calls the private constructor only after all four are
 * found. If one is missing, bind throws instead, so no binding ever carries a null field.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elritra.common.ui.widget.RectImageView;
import com.elritra.penjing.R;

public final class ItemCourseListBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a different root type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A RectImageView from the common widget package, found with this module's R.id.iv_cover.
   */
  @NonNull
  public final RectImageView ivCover;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseTeacher;

  @NonNull
  public final TextView tvCourseType;

  private ItemCourseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RectImageView ivCover, @NonNull TextView tvCourseName,
      @NonNull TextView tvCourseTeacher, @NonNull TextView tvCourseType) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvCourseName = tvCourseName;
    this.tvCourseTeacher = tvCourseTeacher;
    this.tvCourseType = tvCourseType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent build the root's layout params, and
    // leaves attaching to attachToParent.
    View root = inflater.inflate(R.layout.item_course_list, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseListBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before searching, so a break leaves id naming the failed lookup.
    // With iv_cover present and tv_course_teacher absent, for example, the message names
    // tv_course_teacher.
    missingId: {
      id = R.id.iv_cover;
      RectImageView ivCover = rootView.findViewById(R.id.iv_cover);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = rootView.findViewById(R.id.tv_course_name);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_course_teacher;
      TextView tvCourseTeacher = rootView.findViewById(R.id.tv_course_teacher);
      if (tvCourseTeacher == null) {
        break missingId;
      }

      id = R.id.tv_course_type;
      TextView tvCourseType = rootView.findViewById(R.id.tv_course_type);
      if (tvCourseType == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new ItemCourseListBinding((ConstraintLayout) rootView, ivCover, tvCourseName,
          tvCourseTeacher, tvCourseType);
    }
    // The exception message carries the full resource name of the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
