/*
 * Binds the item_course_training layout to typed references: its ConstraintLayout root, one
 * RectImageView and two TextViews. Callers either inflate the layout through one of the inflate
 * overloads, both of which end in bind, or pass an already inflated view to bind directly. bind
 * looks each child up by id once, so later code uses the fields instead of repeated findViewById
 * calls. It fails fast with the resource name of the first child it cannot find.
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

public final class ItemCourseTrainingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RectImageView ivCover;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseTeacher;

  /**
   * Private, so every instance comes from bind, which only calls this after all three children
   * were found.
   */
  private ItemCourseTrainingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RectImageView ivCover, @NonNull TextView tvCourseName,
      @NonNull TextView tvCourseTeacher) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvCourseName = tvCourseName;
    this.tvCourseTeacher = tvCourseTeacher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are built for the root from a container; use the
    // three-argument form when inflating into a list or other parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself rather
    // than the parent. The parent is still used to build the root's layout params, and attaching
    // is done separately. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_course_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseTrainingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so on a break id still holds the first missing
    // view's id. For example, a layout without tv_course_name exits at the second check with id =
    // R.id.tv_course_name.
    missingId: {
      id = R.id.iv_cover;
      RectImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_course_teacher;
      TextView tvCourseTeacher = rootView.findViewById(id);
      if (tvCourseTeacher == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemCourseTrainingBinding((ConstraintLayout) rootView, ivCover, tvCourseName,
          tvCourseTeacher);
    }
    // getResourceName turns the int id into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
