/*
 * Binds widget_tiezi_detials_founction_view, a LinearLayout root, to a holder holding comment and
 * like icons, collect, like and share containers, and tv_collect and tv_like_num texts. Both
 * inflate overloads finish in bind. bind resolves the seven children one by one in a fixed order,
 * and the first absent one sends control to the exception, whose message names that id. A holder
 * is therefore created only when all seven were found, so its fields are never null.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elritra.penjing.R;

public final class WidgetTieziDetialsFounctionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvLikeNum;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private WidgetTieziDetialsFounctionViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivComment, @NonNull ImageView ivLike, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llLike, @NonNull LinearLayout llShare, @NonNull TextView tvCollect,
      @NonNull TextView tvLikeNum) {
    this.rootView = rootView;
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.llCollect = llCollect;
    this.llLike = llLike;
    this.llShare = llShare;
    this.tvCollect = tvCollect;
    this.tvLikeNum = tvLikeNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTieziDetialsFounctionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTieziDetialsFounctionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false even when a parent is given leaves the add to the branch below.
    // That branch runs only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_tiezi_detials_founction_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTieziDetialsFounctionViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookup order decides which id is reported. For example, with both iv_comment and ll_share
      // missing, the first break happens here and only iv_comment is named.
      id = R.id.iv_comment;
      ImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = rootView.findViewById(id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      // The root is cast only after all seven children were found, so a non-LinearLayout root
      // throws ClassCastException here rather than reporting a missing view.
      return new WidgetTieziDetialsFounctionViewBinding((LinearLayout) rootView, ivComment, ivLike,
          llCollect, llLike, llShare, tvCollect, tvLikeNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
