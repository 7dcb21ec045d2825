/*
 * Binds the play-status image and two text views of the item_course_detials_child layout, with the
 * ConstraintLayout root returned by getRoot. The inflate overloads create the tree and call bind.
 * bind looks up the three children in order and calls the private constructor only when none is
 * null. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elritra.penjing.R;

public final class ItemCourseDetialsChildBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so another root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlayStatus;

  @NonNull
  public final TextView tvCourseName2;

  @NonNull
  public final TextView tvCourseVideoTime;

  private ItemCourseDetialsChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPlayStatus, @NonNull TextView tvCourseName2,
      @NonNull TextView tvCourseVideoTime) {
    this.rootView = rootView;
    this.ivPlayStatus = ivPlayStatus;
    this.tvCourseName2 = tvCourseName2;
    this.tvCourseVideoTime = tvCourseVideoTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseDetialsChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseDetialsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given, so parent only supplies layout
    // params and attaching waits for the check below.
    View root = inflater.inflate(R.layout.item_course_detials_child, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseDetialsChildBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup leaves this block before the constructor. If tv_course_name2
    // were missing, iv_play_status would already have been found and the message would name
    // tv_course_name2.
    missingId: {
      id = R.id.iv_play_status;
      ImageView ivPlayStatus = rootView.findViewById(R.id.iv_play_status);
      if (ivPlayStatus == null) {
        break missingId;
      }

      id = R.id.tv_course_name2;
      TextView tvCourseName2 = rootView.findViewById(R.id.tv_course_name2);
      if (tvCourseName2 == null) {
        break missingId;
      }

      id = R.id.tv_course_video_time;
      TextView tvCourseVideoTime = rootView.findViewById(R.id.tv_course_video_time);
      if (tvCourseVideoTime == null) {
        break missingId;
      }

      return new ItemCourseDetialsChildBinding((ConstraintLayout) rootView, ivPlayStatus,
          tvCourseName2, tvCourseVideoTime);
    }
    // Builds the message from the resource name of the ID still held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
