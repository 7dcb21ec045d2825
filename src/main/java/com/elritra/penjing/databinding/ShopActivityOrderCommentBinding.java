/*
 * Holds typed references to the six child views of the shop_activity_order_comment layout under a
 * LinearLayout root. Both inflate overloads end in bind, which is also usable on a tree inflated
 * elsewhere. bind looks up each view by id in field order and builds the binding only when all are
 * found. If one is absent, it throws a NullPointerException naming the first missing id.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elritra.common.ui.widget.CircleImageView;
import com.elritra.common.ui.widget.TitleBar;
import com.elritra.penjing.R;
import com.elritra.penjing.ui.widget.WidgetSelectPicView;
import com.idlestar.ratingstar.RatingStarView;

public final class ShopActivityOrderCommentBinding implements ViewBinding {
  /**
   * The root passed to bind and returned by getRoot; every public field is a view inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText contentEt;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final RatingStarView ratingBar;

  @NonNull
  public final WidgetSelectPicView selectPic;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final TitleBar titleBar;

  private ShopActivityOrderCommentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText contentEt, @NonNull CircleImageView ivAvatar,
      @NonNull RatingStarView ratingBar, @NonNull WidgetSelectPicView selectPic,
      @NonNull TextView submitTv, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.contentEt = contentEt;
    this.ivAvatar = ivAvatar;
    this.ratingBar = ratingBar;
    this.selectPic = selectPic;
    this.submitTv = submitTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopActivityOrderCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopActivityOrderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.shop_activity_order_comment, parent, false);
    // parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopActivityOrderCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id set to the failed
    // lookup.
    missingId: {
      id = R.id.contentEt;
      EditText contentEt = rootView.findViewById(id);
      if (contentEt == null) {
        break missingId;
      }

      // The layout id is iv_avatar while the field is ivAvatar, so searching for the field name
      // will not find the id in the layout.
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingStarView ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.selectPic;
      WidgetSelectPicView selectPic = rootView.findViewById(id);
      if (selectPic == null) {
        break missingId;
      }

      id = R.id.submitTv;
      TextView submitTv = rootView.findViewById(id);
      if (submitTv == null) {
        break missingId;
      }

      // The title bar id is taken from the common module's R class, so the layout must use that
      // id.
      id = com.elritra.common.R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after all six lookups
      // have succeeded.
      return new ShopActivityOrderCommentBinding((LinearLayout) rootView, contentEt, ivAvatar,
          ratingBar, selectPic, submitTv, titleBar);
    }
    // The reported name is the package:type/entry form of the failed id, such as the id/iv_avatar
    // entry for a missing avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
