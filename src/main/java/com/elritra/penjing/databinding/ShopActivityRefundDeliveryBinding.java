/*
 * Binds the shop_activity_refund_delivery layout to typed fields: a delivery company row and its
 * text, an editable delivery number, refund amount and reason texts, a scan image, a submit text
 * and a title bar. inflate builds the layout and calls bind. bind finds the eight required views
 * in a fixed order and throws, naming the first missing id, before any binding is created.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elritra.common.ui.widget.TitleBar;
import com.elritra.penjing.R;

public final class ShopActivityRefundDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deliveryCompanyLayout;

  @NonNull
  public final TextView deliveryCompanyTv;

  /**
   * An EditText, so callers read the delivery number the user typed from this field rather than
   * setting display text.
   */
  @NonNull
  public final EditText deliveryNoEt;

  @NonNull
  public final TextView refundMoneyTv;

  @NonNull
  public final TextView refundReasonTv;

  @NonNull
  public final ImageView scanImg;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final TitleBar titleBar;

  private ShopActivityRefundDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deliveryCompanyLayout, @NonNull TextView deliveryCompanyTv,
      @NonNull EditText deliveryNoEt, @NonNull TextView refundMoneyTv,
      @NonNull TextView refundReasonTv, @NonNull ImageView scanImg, @NonNull TextView submitTv,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.deliveryCompanyLayout = deliveryCompanyLayout;
    this.deliveryCompanyTv = deliveryCompanyTv;
    this.deliveryNoEt = deliveryNoEt;
    this.refundMoneyTv = refundMoneyTv;
    this.refundReasonTv = refundReasonTv;
    this.scanImg = scanImg;
    this.submitTv = submitTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopActivityRefundDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopActivityRefundDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root that bind expects; attachment,
    // if asked for, happens on the next line.
    View root = inflater.inflate(R.layout.shop_activity_refund_delivery, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopActivityRefundDeliveryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Checked first, so it is the one reported when every view is absent.
      id = R.id.deliveryCompanyLayout;
      LinearLayout deliveryCompanyLayout = rootView.findViewById(id);
      if (deliveryCompanyLayout == null) {
        break missingId;
      }

      id = R.id.deliveryCompanyTv;
      TextView deliveryCompanyTv = rootView.findViewById(id);
      if (deliveryCompanyTv == null) {
        break missingId;
      }

      id = R.id.deliveryNoEt;
      EditText deliveryNoEt = rootView.findViewById(id);
      if (deliveryNoEt == null) {
        break missingId;
      }

      id = R.id.refundMoneyTv;
      TextView refundMoneyTv = rootView.findViewById(id);
      if (refundMoneyTv == null) {
        break missingId;
      }

      id = R.id.refundReasonTv;
      TextView refundReasonTv = rootView.findViewById(id);
      if (refundReasonTv == null) {
        break missingId;
      }

      id = R.id.scanImg;
      ImageView scanImg = rootView.findViewById(id);
      if (scanImg == null) {
        break missingId;
      }

      id = R.id.submitTv;
      TextView submitTv = rootView.findViewById(id);
      if (submitTv == null) {
        break missingId;
      }

      // The title bar id comes from com.elritra.common.R, unlike the other seven ids, so the
      // layout must use that shared id for the lookup to succeed.
      id = com.elritra.common.R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast without a lookup; a non-LinearLayout root fails here with
      // ClassCastException.
      return new ShopActivityRefundDeliveryBinding((LinearLayout) rootView, deliveryCompanyLayout,
          deliveryCompanyTv, deliveryNoEt, refundMoneyTv, refundReasonTv, scanImg, submitTv,
          titleBar);
    }
    // Builds the error text from the id of the failed lookup, e.g. the scanImg entry name when
    // only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
