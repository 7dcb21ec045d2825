/*
 * Binds widget_tiezi_heaer_view, a LinearLayout root, to a holder for an avatar CircleImageView
 * and four TextViews, tv_time, tv_type, tv_user_gradle and tv_user_name. inflate produces the tree
 * and hands it to bind. bind checks each child in turn and builds the holder only if all five
 * exist. Otherwise it throws a NullPointerException with the resource name of the first missing
 * child.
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

import com.elritra.common.ui.widget.CircleImageView;
import com.elritra.penjing.R;

public final class WidgetTieziHeaerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUserGradle;

  @NonNull
  public final TextView tvUserName;

  private WidgetTieziHeaerViewBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull TextView tvTime, @NonNull TextView tvType,
      @NonNull TextView tvUserGradle, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvUserGradle = tvUserGradle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTieziHeaerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is attached to no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTieziHeaerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means the view joins parent only through the addView below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_tiezi_heaer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTieziHeaerViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // The view under this id must be a CircleImageView from the common widget package, or this
      // assignment throws ClassCastException.
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_user_gradle;
      TextView tvUserGradle = rootView.findViewById(id);
      if (tvUserGradle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast, after all five
      // lookups have passed.
      return new WidgetTieziHeaerViewBinding((LinearLayout) rootView, ivAvatar, tvTime, tvType,
          tvUserGradle, tvUserName);
    }
    // getResourceName turns the int id back into its full resource name for the message. This line
    // runs only after a break, so id is the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
