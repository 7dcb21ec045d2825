/*
 * Wraps widget_header_tiezi_detials_view in a holder for a CircleImageView and five TextViews
 * under a LinearLayout root. Both inflate overloads inflate without attaching, and the
 * three-argument one adds the root to the parent when asked. Both then pass the root to bind. bind
 * resolves iv_avatar, tv_comment_num, tv_read_num, tv_time, tv_user_gradle and tv_user_name in
 * that sequence, and the holder is created only if none is null.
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

public final class WidgetHeaderTieziDetialsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The CircleImageView type is the one imported from com.elritra.common.ui.widget. The view in
   * the layout must be that class for the lookup's implicit cast to succeed.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserGradle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind after all six lookups have passed.
   */
  private WidgetHeaderTieziDetialsViewBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull TextView tvCommentNum,
      @NonNull TextView tvReadNum, @NonNull TextView tvTime, @NonNull TextView tvUserGradle,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvCommentNum = tvCommentNum;
    this.tvReadNum = tvReadNum;
    this.tvTime = tvTime;
    this.tvUserGradle = tvUserGradle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHeaderTieziDetialsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so no parent is consulted for layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHeaderTieziDetialsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_header_tiezi_detials_view, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetHeaderTieziDetialsViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Each step records its id before searching. If tv_read_num were the first null result, id
      // would be R.id.tv_read_num at the break, and the message would name that view.
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_read_num;
      TextView tvReadNum = rootView.findViewById(id);
      if (tvReadNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The field is named tvUserGradle and the id tv_user_gradle; bind must keep this id-to-field
      // pairing if either is renamed.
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

      // The root must be a LinearLayout; any other root class throws ClassCastException at this
      // cast.
      return new WidgetHeaderTieziDetialsViewBinding((LinearLayout) rootView, ivAvatar,
          tvCommentNum, tvReadNum, tvTime, tvUserGradle, tvUserName);
    }
    // Reached only through a break, so id is always assigned when it is read here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
