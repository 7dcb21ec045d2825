/*
 * Binds widget_tiezi_founction_view, a LinearLayout root, to a holder for comment, eye and like
 * icons, comment and like containers, and tv_comment_num, tv_like_num and tv_read_num texts.
 * inflate creates the tree and passes it to bind. bind looks up the eight children in order and
 * hands them with the root to the private constructor, or it throws a NullPointerException naming
 * the first missing id. Several ids (iv_comment, iv_like, ll_like, tv_like_num) are also used by
 * WidgetTieziDetialsFounctionViewBinding, but here they are searched only under this binding's
 * root.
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

public final class WidgetTieziFounctionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvReadNum;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private WidgetTieziFounctionViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivComment, @NonNull ImageView ivEye, @NonNull ImageView ivLike,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llLike, @NonNull TextView tvCommentNum,
      @NonNull TextView tvLikeNum, @NonNull TextView tvReadNum) {
    this.rootView = rootView;
    this.ivComment = ivComment;
    this.ivEye = ivEye;
    this.ivLike = ivLike;
    this.llComment = llComment;
    this.llLike = llLike;
    this.tvCommentNum = tvCommentNum;
    this.tvLikeNum = tvLikeNum;
    this.tvReadNum = tvReadNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTieziFounctionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTieziFounctionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params at inflate time. Adding to it happens
    // below and only when attachToParent is true, so a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.widget_tiezi_founction_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTieziFounctionViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_comment;
      ImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      // If iv_comment is found but iv_eye is not, id is R.id.iv_eye when the break leaves the
      // block, so the message names iv_eye.
      id = R.id.iv_eye;
      ImageView ivEye = rootView.findViewById(id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      // This is the last of the eight lookups. Passing it means every field of the holder is
      // non-null.
      id = R.id.tv_read_num;
      TextView tvReadNum = rootView.findViewById(id);
      if (tvReadNum == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other root
      // type.
      return new WidgetTieziFounctionViewBinding((LinearLayout) rootView, ivComment, ivEye, ivLike,
          llComment, llLike, tvCommentNum, tvLikeNum, tvReadNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
