/*
 * Gives typed access to the item_tiezi_video layout: header and function widgets, a RectImageView
 * for the video picture and a content TextView under a LinearLayout root. inflate inflates the
 * layout, attaches it only when attachToParent is true, and hands the root to bind. bind finds
 * each child by id in a fixed order and, at the first missing one, throws a NullPointerException
 * carrying that id's resource name.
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

import com.elritra.common.ui.widget.RectImageView;
import com.elritra.penjing.R;
import com.elritra.penjing.ui.widget.WidgetTieZiItemFounctionView;
import com.elritra.penjing.ui.widget.WidgetTieZiItemHeaderView;

public final class ItemTieziVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WidgetTieZiItemFounctionView founctionView;

  @NonNull
  public final WidgetTieZiItemHeaderView headerView;

  @NonNull
  public final RectImageView ivVideoPic;

  @NonNull
  public final TextView tvContent;

  private ItemTieziVideoBinding(@NonNull LinearLayout rootView,
      @NonNull WidgetTieZiItemFounctionView founctionView,
      @NonNull WidgetTieZiItemHeaderView headerView, @NonNull RectImageView ivVideoPic,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.founctionView = founctionView;
    this.headerView = headerView;
    this.ivVideoPic = ivVideoPic;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTieziVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTieziVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise addView below throws.
    View root = inflater.inflate(R.layout.item_tiezi_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTieziVideoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up. For a layout that lacks iv_video_pic but has the other three
    // views, the block breaks with id equal to R.id.iv_video_pic.
    int id;
    missingId: {
      // findViewById searches the root and its descendants, so a null means no view in the tree
      // carries the id.
      id = R.id.founction_view;
      WidgetTieZiItemFounctionView founctionView = rootView.findViewById(id);
      if (founctionView == null) {
        break missingId;
      }

      id = R.id.header_view;
      WidgetTieZiItemHeaderView headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.iv_video_pic;
      RectImageView ivVideoPic = rootView.findViewById(id);
      if (ivVideoPic == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemTieziVideoBinding((LinearLayout) rootView, founctionView, headerView, ivVideoPic,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
