/*
 * Binds the views of the dialog_tiezi_share layout: five LinearLayout rows (llCopy, llFriend,
 * llQq, llWechat, llWeibo) and the tvCancle text view, all under a LinearLayout root. inflate
 * builds the view tree and hands it to bind. bind checks each child in declaration order and
 * throws on the first id it cannot find.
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

import com.elritra.penjing.R;

public final class DialogTieziShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llFriend;

  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final LinearLayout llWeibo;

  @NonNull
  public final TextView tvCancle;

  /**
   * Private, so an instance is created only by bind after every lookup succeeds.
   */
  private DialogTieziShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCopy,
      @NonNull LinearLayout llFriend, @NonNull LinearLayout llQq, @NonNull LinearLayout llWechat,
      @NonNull LinearLayout llWeibo, @NonNull TextView tvCancle) {
    this.rootView = rootView;
    this.llCopy = llCopy;
    this.llFriend = llFriend;
    this.llQq = llQq;
    this.llWechat = llWechat;
    this.llWeibo = llWeibo;
    this.tvCancle = tvCancle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTieziShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTieziShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout parameters without
    // adding it. The add below runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_tiezi_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTieziShareBinding bind(@NonNull View rootView) {
    int id;
    // In this labelled block, any null lookup breaks to the throw below, leaving id at the view
    // that failed. For example, if ll_qq is absent, ll_copy and ll_friend were found and the
    // message names ll_qq.
    missingId: {
      id = R.id.ll_copy;
      LinearLayout llCopy = (LinearLayout) rootView.findViewById(id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.ll_friend;
      LinearLayout llFriend = (LinearLayout) rootView.findViewById(id);
      if (llFriend == null) {
        break missingId;
      }

      id = R.id.ll_qq;
      LinearLayout llQq = (LinearLayout) rootView.findViewById(id);
      if (llQq == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = (LinearLayout) rootView.findViewById(id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.ll_weibo;
      LinearLayout llWeibo = (LinearLayout) rootView.findViewById(id);
      if (llWeibo == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = (TextView) rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout.
      return new DialogTieziShareBinding((LinearLayout) rootView, llCopy, llFriend, llQq, llWechat,
          llWeibo, tvCancle);
    }
    // getResourceName converts the integer id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
