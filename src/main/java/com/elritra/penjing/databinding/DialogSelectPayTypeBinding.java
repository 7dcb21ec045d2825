/*
 * Holds typed references to the views of the dialog_select_pay_type layout. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up six children in a fixed
 * order and throws on the first one that is absent; it can also be called on a view inflated
 * elsewhere. Every field is final and set once by the private constructor, so a binding refers to
 * exactly one tree.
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

public final class DialogSelectPayTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAliSelect;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgWechatSelect;

  @NonNull
  public final LinearLayout layoutAli;

  @NonNull
  public final LinearLayout layoutWechat;

  @NonNull
  public final TextView tvPay;

  private DialogSelectPayTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAliSelect, @NonNull ImageView imgClose,
      @NonNull ImageView imgWechatSelect, @NonNull LinearLayout layoutAli,
      @NonNull LinearLayout layoutWechat, @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.imgAliSelect = imgAliSelect;
    this.imgClose = imgClose;
    this.imgWechatSelect = imgWechatSelect;
    this.layoutAli = layoutAli;
    this.layoutWechat = layoutWechat;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout parameters. The add
    // below happens only on request, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPayTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing view's id. A
    // view found under an id but of another class fails with ClassCastException instead.
    missingId: {
      id = R.id.img_ali_select;
      ImageView imgAliSelect = (ImageView) rootView.findViewById(id);
      if (imgAliSelect == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_wechat_select;
      ImageView imgWechatSelect = (ImageView) rootView.findViewById(id);
      if (imgWechatSelect == null) {
        break missingId;
      }

      id = R.id.layout_ali;
      LinearLayout layoutAli = (LinearLayout) rootView.findViewById(id);
      if (layoutAli == null) {
        break missingId;
      }

      id = R.id.layout_wechat;
      LinearLayout layoutWechat = (LinearLayout) rootView.findViewById(id);
      if (layoutWechat == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = (TextView) rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new DialogSelectPayTypeBinding((LinearLayout) rootView, imgAliSelect, imgClose,
          imgWechatSelect, layoutAli, layoutWechat, tvPay);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
