/*
 * Binds widget_smallview_wrapper, rooted at a RelativeLayout, to a holder for a video FrameLayout,
 * a ProgressBar, a cover RelativeLayout and a name TextView. inflate builds the tree and calls
 * bind. bind finds the children in declaration order and stops at the first absent one with a
 * NullPointerException naming it. The rootview field is not looked up; it is filled from the root
 * itself, so rootview and rootView always refer to the same object.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elritra.penjing.R;

public final class WidgetSmallviewWrapperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flVideoContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlCover;

  /**
   * Holds the same instance as rootView, but this field is public, while rootView is reached only
   * through getRoot().
   */
  @NonNull
  public final RelativeLayout rootview;

  @NonNull
  public final TextView tvUserName;

  private WidgetSmallviewWrapperBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flVideoContainer, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlCover, @NonNull RelativeLayout rootview,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.flVideoContainer = flVideoContainer;
    this.progressBar = progressBar;
    this.rlCover = rlCover;
    this.rootview = rootview;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSmallviewWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSmallviewWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params during inflation. Adding the view
    // happens below and only for a true flag.
    View root = inflater.inflate(R.layout.widget_smallview_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSmallviewWrapperBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fl_video_container;
      FrameLayout flVideoContainer = rootView.findViewById(id);
      if (flVideoContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_cover;
      RelativeLayout rlCover = rootView.findViewById(id);
      if (rlCover == null) {
        break missingId;
      }

      // The root itself fills this field, so it needs no lookup or null check. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rootview = (RelativeLayout) rootView;

      // id must be reassigned before this lookup. Otherwise a missing tv_UserName would be
      // reported as rl_cover, the last id that was set.
      id = R.id.tv_UserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new WidgetSmallviewWrapperBinding((RelativeLayout) rootView, flVideoContainer,
          progressBar, rlCover, rootview, tvUserName);
    }
    // This line is reached only through a break, when id holds the id whose lookup just returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
