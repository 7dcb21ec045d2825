/*
 * Gives typed access to the item_course_type layout's ConstraintLayout root, a RectImageView cover
 * and a TextView found by tv_course_type. Both inflate overloads inflate without attaching,
 * optionally add the root to the parent, and then hand it to bind. bind resolves the two children
 * by id and builds the binding only when both exist.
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

public final class ItemCourseTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RectImageView ivCover;

  @NonNull
  public final TextView tvCourseType;

  /**
   * Only bind calls this, after both lookups returned non-null views.
   */
  private ItemCourseTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RectImageView ivCover, @NonNull TextView tvCourseType) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvCourseType = tvCourseType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root even though the root is not attached here.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_course_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first null breaks out with id still holding that view's
    // id. For example, a missing tv_course_type yields its resource name, not iv_cover's.
    missingId: {
      id = R.id.iv_cover;
      RectImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_course_type;
      TextView tvCourseType = rootView.findViewById(id);
      if (tvCourseType == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws.
      return new ItemCourseTypeBinding((ConstraintLayout) rootView, ivCover, tvCourseType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
