/*
 * Holds typed references to the views of the activity_user_info layout, whose root must be a
 * LinearLayout. Either inflate overload inflates that layout and hands its root to bind, and bind
 * can also be called on a view already inflated from it. bind looks up twelve views by id in a
 * fixed order. It either returns a binding holding all of them or throws a NullPointerException
 * naming the first id it could not find. All fields are final and set once by the private
 * constructor, so a binding keeps pointing at the tree it was built from.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elritra.common.ui.widget.CircleImageView;
import com.elritra.common.ui.widget.TitleBar;
import com.elritra.penjing.R;
import com.elritra.penjing.ui.widget.NormalLineIconView;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btExit;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final NormalLineIconView lineAddress;

  @NonNull
  public final NormalLineIconView lineModifyPsw;

  @NonNull
  public final NormalLineIconView lineModifyShenfen;

  @NonNull
  public final NormalLineIconView linePhone;

  @NonNull
  public final NormalLineIconView lineUserName;

  @NonNull
  public final NormalLineIconView lineZhuxiao;

  @NonNull
  public final LinearLayout llModifyAvatar;

  @NonNull
  public final LinearLayout llModifyBg;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null; the constructor itself checks nothing.
   */
  private ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btExit,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivBg,
      @NonNull NormalLineIconView lineAddress, @NonNull NormalLineIconView lineModifyPsw,
      @NonNull NormalLineIconView lineModifyShenfen, @NonNull NormalLineIconView linePhone,
      @NonNull NormalLineIconView lineUserName, @NonNull NormalLineIconView lineZhuxiao,
      @NonNull LinearLayout llModifyAvatar, @NonNull LinearLayout llModifyBg,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btExit = btExit;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.lineAddress = lineAddress;
    this.lineModifyPsw = lineModifyPsw;
    this.lineModifyShenfen = lineModifyShenfen;
    this.linePhone = linePhone;
    this.lineUserName = lineUserName;
    this.lineZhuxiao = lineZhuxiao;
    this.llModifyAvatar = llModifyAvatar;
    this.llModifyBg = llModifyBg;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built for the root. Attaching stays false
    // here so the inflater returns the layout root, not the parent, for bind.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    // Setting attachToParent to true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bt_exit;
      Button btExit = rootView.findViewById(id);
      if (btExit == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // This id and titleBar's below come from the com.elritra.common R class, so the layout's views
      // must use those library id names.
      id = com.elritra.common.R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.line_address;
      NormalLineIconView lineAddress = rootView.findViewById(id);
      if (lineAddress == null) {
        break missingId;
      }

      id = R.id.line_modify_psw;
      NormalLineIconView lineModifyPsw = rootView.findViewById(id);
      if (lineModifyPsw == null) {
        break missingId;
      }

      id = R.id.line_modify_shenfen;
      NormalLineIconView lineModifyShenfen = rootView.findViewById(id);
      if (lineModifyShenfen == null) {
        break missingId;
      }

      id = R.id.line_phone;
      NormalLineIconView linePhone = rootView.findViewById(id);
      if (linePhone == null) {
        break missingId;
      }

      id = R.id.line_user_name;
      NormalLineIconView lineUserName = rootView.findViewById(id);
      if (lineUserName == null) {
        break missingId;
      }

      id = R.id.line_zhuxiao;
      NormalLineIconView lineZhuxiao = rootView.findViewById(id);
      if (lineZhuxiao == null) {
        break missingId;
      }

      id = R.id.ll_modify_avatar;
      LinearLayout llModifyAvatar = rootView.findViewById(id);
      if (llModifyAvatar == null) {
        break missingId;
      }

      id = R.id.ll_modify_bg;
      LinearLayout llModifyBg = rootView.findViewById(id);
      if (llModifyBg == null) {
        break missingId;
      }

      id = com.elritra.common.R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of another type fails here with
      // ClassCastException even when all twelve views were found.
      return new ActivityUserInfoBinding((LinearLayout) rootView, btExit, ivAvatar, ivBg,
          lineAddress, lineModifyPsw, lineModifyShenfen, linePhone, lineUserName, lineZhuxiao,
          llModifyAvatar, llModifyBg, titleBar);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view by its layout id. For example, a missing line_phone is reported before a missing
    // titleBar because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
