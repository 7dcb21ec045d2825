/*
 * Binds a nested RecyclerView and a text view from the item_course_detials_zhang layout, alongside
 * the ConstraintLayout root. The inflate overloads create the tree and hand it to bind. bind finds
 * childRecyclerView, then tv_course_zhang_name, and builds the object only when both exist.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elritra.penjing.R;

public final class ItemCourseDetialsZhangBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a different top-level element throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This binding only locates the RecyclerView; it does not set an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView childRecyclerView;

  @NonNull
  public final TextView tvCourseZhangName;

  private ItemCourseDetialsZhangBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView childRecyclerView, @NonNull TextView tvCourseZhangName) {
    this.rootView = rootView;
    this.childRecyclerView = childRecyclerView;
    this.tvCourseZhangName = tvCourseZhangName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseDetialsZhangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseDetialsZhangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params because attachToRoot is false; attaching is done below
    // when requested.
    View root = inflater.inflate(R.layout.item_course_detials_zhang, parent, false);
    // attachToParent true needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseDetialsZhangBinding bind(@NonNull View rootView) {
    int id;
    // Checking childRecyclerView first means that if both views are absent, its ID is the one
    // reported.
    missingId: {
      id = R.id.childRecyclerView;
      RecyclerView childRecyclerView = rootView.findViewById(R.id.childRecyclerView);
      if (childRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_course_zhang_name;
      TextView tvCourseZhangName = rootView.findViewById(R.id.tv_course_zhang_name);
      if (tvCourseZhangName == null) {
        break missingId;
      }

      return new ItemCourseDetialsZhangBinding((ConstraintLayout) rootView, childRecyclerView,
          tvCourseZhangName);
    }
    // id still holds the ID whose lookup returned null, and getResourceName turns it into text for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
