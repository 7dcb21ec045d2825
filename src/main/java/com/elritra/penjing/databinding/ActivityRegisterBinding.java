/*
 * Binds the registration layout. inflate builds the view tree and passes its root to bind, which
 * finds ten views by id: a button, four edit fields, two images and three TypefaceTextViews. The
 * fields are public and final and are set once in the private constructor, so a binding holds the
 * same view instances for its whole life. If any lookup fails, bind throws a NullPointerException
 * naming the first missing id, and no binding is made.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elritra.common.ui.widget.TypefaceTextView;
import com.elritra.penjing.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Top-level view of the layout and the value getRoot returns; bind casts the passed view to
   * LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btRegister;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPsw;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final TypefaceTextView tvArticle;

  @NonNull
  public final TypefaceTextView tvGoLogin;

  @NonNull
  public final TypefaceTextView tvSend;

  /**
   * The constructor is private, so instances come only from bind, which passes views it has
   * already checked for null.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull Button btRegister,
      @NonNull EditText etCode, @NonNull EditText etInviteCode, @NonNull EditText etPhone,
      @NonNull EditText etPsw, @NonNull ImageView ivSelect, @NonNull ImageView ivWechat,
      @NonNull TypefaceTextView tvArticle, @NonNull TypefaceTextView tvGoLogin,
      @NonNull TypefaceTextView tvSend) {
    this.rootView = rootView;
    this.btRegister = btRegister;
    this.etCode = etCode;
    this.etInviteCode = etInviteCode;
    this.etPhone = etPhone;
    this.etPsw = etPsw;
    this.ivSelect = ivSelect;
    this.ivWechat = ivWechat;
    this.tvArticle = tvArticle;
    this.tvGoLogin = tvGoLogin;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no container. The inflated view gets no layout params from a parent
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached. parent here only supplies layout params, and
    // attaching is done by hand below, so bind receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in `id` so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this fixed order. The first null breaks out of the block with id still set
      // to that view's id, so later views are never searched.
      id = R.id.bt_register;
      Button btRegister = rootView.findViewById(id);
      if (btRegister == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_invite_code;
      EditText etInviteCode = rootView.findViewById(id);
      if (etInviteCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_psw;
      EditText etPsw = rootView.findViewById(id);
      if (etPsw == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.tv_article;
      TypefaceTextView tvArticle = rootView.findViewById(id);
      if (tvArticle == null) {
        break missingId;
      }

      id = R.id.tv_go_login;
      TypefaceTextView tvGoLogin = rootView.findViewById(id);
      if (tvGoLogin == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TypefaceTextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // All ten views were found at this point. The root is cast to LinearLayout, so a layout with
      // another root type fails with ClassCastException.
      return new ActivityRegisterBinding((LinearLayout) rootView, btRegister, etCode, etInviteCode,
          etPhone, etPsw, ivSelect, ivWechat, tvArticle, tvGoLogin, tvSend);
    }
    // For example, if bt_register and et_code are found but et_invite_code is missing, id equals
    // R.id.et_invite_code here. getResourceName then turns it into its full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
