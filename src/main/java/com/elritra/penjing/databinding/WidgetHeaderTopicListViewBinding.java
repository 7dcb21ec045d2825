/*
 * Wraps widget_header_topic_list_view in a holder for an ImageView, a RectImageView and three
 * TextViews under a ConstraintLayout root. inflate produces the root without attaching it,
 * attaches it manually when requested, and hands it to bind. bind resolves iv_go, iv_logo,
 * tv_topic_attention, tv_topic_data and tv_topic_name in order. It returns the holder or throws
 * naming the first id whose lookup returned null.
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

import com.elritra.common.ui.widget.RectImageView;
import com.elritra.penjing.R;

public final class WidgetHeaderTopicListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivGo is typed as a plain ImageView while ivLogo is a RectImageView; each lookup's declared
   * type must match, or be a supertype of, the class used in the layout.
   */
  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final RectImageView ivLogo;

  @NonNull
  public final TextView tvTopicAttention;

  @NonNull
  public final TextView tvTopicData;

  @NonNull
  public final TextView tvTopicName;

  /**
   * Private, with five view arguments whose order must match the call in bind.
   */
  private WidgetHeaderTopicListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGo, @NonNull RectImageView ivLogo, @NonNull TextView tvTopicAttention,
      @NonNull TextView tvTopicData, @NonNull TextView tvTopicName) {
    this.rootView = rootView;
    this.ivGo = ivGo;
    this.ivLogo = ivLogo;
    this.tvTopicAttention = tvTopicAttention;
    this.tvTopicData = tvTopicData;
    this.tvTopicName = tvTopicName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHeaderTopicListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHeaderTopicListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_header_topic_list_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetHeaderTopicListViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so these ids may sit at any depth
      // under the root.
      id = R.id.iv_go;
      ImageView ivGo = rootView.findViewById(id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      // A view with id iv_logo that is not a RectImageView throws ClassCastException here, not the
      // missing-view exception.
      RectImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_topic_attention;
      TextView tvTopicAttention = rootView.findViewById(id);
      if (tvTopicAttention == null) {
        break missingId;
      }

      id = R.id.tv_topic_data;
      TextView tvTopicData = rootView.findViewById(id);
      if (tvTopicData == null) {
        break missingId;
      }

      id = R.id.tv_topic_name;
      TextView tvTopicName = rootView.findViewById(id);
      if (tvTopicName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new WidgetHeaderTopicListViewBinding((ConstraintLayout) rootView, ivGo, ivLogo,
          tvTopicAttention, tvTopicData, tvTopicName);
    }
    // The message uses the name of the id that was being looked up when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
