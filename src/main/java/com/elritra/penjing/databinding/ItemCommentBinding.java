/*
 * Finds the avatar image and four text views of the item_comment layout and keeps them in final
 * fields beside the ConstraintLayout root. Callers go through inflate, which creates the tree and
 * calls bind, or call bind on an existing tree. The private constructor is reached only when all
 * five lookups succeed. Otherwise bind throws with the first missing ID.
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

import com.elritra.common.ui.widget.CircleImageView;
import com.elritra.penjing.R;

public final class ItemCommentBinding implements ViewBinding {
  /**
   * bind casts the supplied root to ConstraintLayout, so the layout's top element must be of that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A CircleImageView from the common widget package, located with this module's R.id.iv_avatar.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvUserLeval;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserTime;

  private ItemCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull TextView tvComment,
      @NonNull TextView tvUserLeval, @NonNull TextView tvUserName, @NonNull TextView tvUserTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvComment = tvComment;
    this.tvUserLeval = tvUserLeval;
    this.tvUserName = tvUserName;
    this.tvUserTime = tvUserTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so its layout_ attributes are not
    // applied until a container gives it params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false builds the root's layout params from parent, and
    // leaves adding it to the check below.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    // Calling with attachToParent true requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before calling findViewById, so a null result can break out with id
    // already naming the failed view. If tv_user_name were missing, the message would name it even
    // though the avatar, comment and tv_user_leval views were found.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(R.id.tv_comment);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_user_leval;
      TextView tvUserLeval = rootView.findViewById(R.id.tv_user_leval);
      if (tvUserLeval == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_time;
      TextView tvUserTime = rootView.findViewById(R.id.tv_user_time);
      if (tvUserTime == null) {
        break missingId;
      }

      return new ItemCommentBinding((ConstraintLayout) rootView, ivAvatar, tvComment, tvUserLeval,
          tvUserName, tvUserTime);
    }
    // getResourceName renders the failing ID as package:type/entry text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
