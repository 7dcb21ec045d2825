/*
 * Holds typed references to seven views of the animation layout, whose root must be a
 * RelativeLayout. Both inflate overloads inflate that layout and pass its root to bind, which can
 * also be called directly on a view already inflated from it. bind resolves the ids in a fixed
 * order and either builds the binding or throws a NullPointerException naming the first id it did
 * not find.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elritra.penjing.R;
import com.elritra.penjing.live.gift.StrokeTextView;

public final class AnimationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView animationGift;

  @NonNull
  public final StrokeTextView animationNum;

  @NonNull
  public final RelativeLayout animationPersonRl;

  @NonNull
  public final ImageView giftUserheaderIv;

  @NonNull
  public final TextView giftUsernicknameTv;

  @NonNull
  public final TextView giftUsersignTv;

  @NonNull
  public final LinearLayout linearName;

  /**
   * Private, so instances come only from bind after every view was found.
   */
  private AnimationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView animationGift,
      @NonNull StrokeTextView animationNum, @NonNull RelativeLayout animationPersonRl,
      @NonNull ImageView giftUserheaderIv, @NonNull TextView giftUsernicknameTv,
      @NonNull TextView giftUsersignTv, @NonNull LinearLayout linearName) {
    this.rootView = rootView;
    this.animationGift = animationGift;
    this.animationNum = animationNum;
    this.animationPersonRl = animationPersonRl;
    this.giftUserheaderIv = giftUserheaderIv;
    this.giftUsernicknameTv = giftUsernicknameTv;
    this.giftUsersignTv = giftUsersignTv;
    this.linearName = linearName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately after inflating, so bind always receives the layout root; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.animation_gift;
      ImageView animationGift = rootView.findViewById(id);
      if (animationGift == null) {
        break missingId;
      }

      id = R.id.animation_num;
      // The view under animation_num must be a StrokeTextView or a subclass; another type fails
      // this assignment with ClassCastException instead of the missing-view message.
      StrokeTextView animationNum = rootView.findViewById(id);
      if (animationNum == null) {
        break missingId;
      }

      id = R.id.animation_person_rl;
      RelativeLayout animationPersonRl = rootView.findViewById(id);
      if (animationPersonRl == null) {
        break missingId;
      }

      id = R.id.gift_userheader_iv;
      ImageView giftUserheaderIv = rootView.findViewById(id);
      if (giftUserheaderIv == null) {
        break missingId;
      }

      id = R.id.gift_usernickname_tv;
      TextView giftUsernicknameTv = rootView.findViewById(id);
      if (giftUsernicknameTv == null) {
        break missingId;
      }

      id = R.id.gift_usersign_tv;
      TextView giftUsersignTv = rootView.findViewById(id);
      if (giftUsersignTv == null) {
        break missingId;
      }

      id = R.id.linear_name;
      LinearLayout linearName = rootView.findViewById(id);
      if (linearName == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast even when all seven children exist.
      return new AnimationBinding((RelativeLayout) rootView, animationGift, animationNum,
          animationPersonRl, giftUserheaderIv, giftUsernicknameTv, giftUsersignTv, linearName);
    }
    // The reported id is the first one missing in lookup order; if both animation_gift and
    // linear_name are absent, only animation_gift is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
