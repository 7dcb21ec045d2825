/*
 * Binds the shop_acitivity_refund_detail layout: a LinearLayout root holding seven TextViews and a
 * TitleBar. The inflate methods create the view tree and pass its root to bind. bind looks up the
 * eight children in order and constructs the binding only if each was found; otherwise it throws
 * naming the first missing id.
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

import com.elritra.common.ui.widget.TitleBar;
import com.elritra.penjing.R;

public final class ShopAcitivityRefundDetailBinding implements ViewBinding {
  /**
   * Root of the layout, cast from the view passed to bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyTimeTv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView orderStatusDetailTv;

  @NonNull
  public final TextView orderStatusTv;

  @NonNull
  public final TextView refundMoneyTv;

  @NonNull
  public final TextView refundReasonTv;

  @NonNull
  public final TextView refundSnTv;

  @NonNull
  public final TitleBar titleBar3;

  /**
   * Called only from bind once all eight lookups passed, so every field is non-null.
   */
  private ShopAcitivityRefundDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applyTimeTv, @NonNull TextView moneyTv,
      @NonNull TextView orderStatusDetailTv, @NonNull TextView orderStatusTv,
      @NonNull TextView refundMoneyTv, @NonNull TextView refundReasonTv,
      @NonNull TextView refundSnTv, @NonNull TitleBar titleBar3) {
    this.rootView = rootView;
    this.applyTimeTv = applyTimeTv;
    this.moneyTv = moneyTv;
    this.orderStatusDetailTv = orderStatusDetailTv;
    this.orderStatusTv = orderStatusTv;
    this.refundMoneyTv = refundMoneyTv;
    this.refundReasonTv = refundReasonTv;
    this.refundSnTv = refundSnTv;
    this.titleBar3 = titleBar3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopAcitivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and does not attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopAcitivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself because attachToRoot is false; the parent argument only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.shop_acitivity_refund_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopAcitivityRefundDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id before searching. For example, with applyTimeTv and moneyTv found but
    // order_status_detail_tv absent, the block exits with id equal to R.id.order_status_detail_tv,
    // and the five later ids are never tried.
    missingId: {
      id = R.id.applyTimeTv;
      TextView applyTimeTv = rootView.findViewById(id);
      if (applyTimeTv == null) {
        break missingId;
      }

      id = R.id.moneyTv;
      TextView moneyTv = rootView.findViewById(id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.order_status_detail_tv;
      TextView orderStatusDetailTv = rootView.findViewById(id);
      if (orderStatusDetailTv == null) {
        break missingId;
      }

      id = R.id.order_status_tv;
      TextView orderStatusTv = rootView.findViewById(id);
      if (orderStatusTv == null) {
        break missingId;
      }

      id = R.id.refund_money_tv;
      TextView refundMoneyTv = rootView.findViewById(id);
      if (refundMoneyTv == null) {
        break missingId;
      }

      id = R.id.refund_reason_tv;
      TextView refundReasonTv = rootView.findViewById(id);
      if (refundReasonTv == null) {
        break missingId;
      }

      id = R.id.refund_sn_tv;
      TextView refundSnTv = rootView.findViewById(id);
      if (refundSnTv == null) {
        break missingId;
      }

      // Looked up with this package's own R.id.titleBar3, not the com.elritra.common titleBar id.
      id = R.id.titleBar3;
      TitleBar titleBar3 = rootView.findViewById(id);
      if (titleBar3 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ShopAcitivityRefundDetailBinding((LinearLayout) rootView, applyTimeTv, moneyTv,
          orderStatusDetailTv, orderStatusTv, refundMoneyTv, refundReasonTv, refundSnTv,
          titleBar3);
    }
    // Reached only through a break; getResourceName turns the stored id into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
