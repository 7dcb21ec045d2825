/*
 * Gives an activity typed, non-null references to the views of the shop_activity_order_detail
 * layout. Either inflate overload builds the layout and hands its root to bind, which looks up
 * twenty-three required child views by id in a fixed order and passes them, with the root cast to
 * LinearLayout, to the private constructor. The first lookup that returns null stops the search
 * and throws an exception naming that id. A binding object therefore exists only when every view
 * was found, and its final fields never change after bind returns.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elritra.common.ui.widget.TitleBar;
import com.elritra.penjing.R;

public final class ShopActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is non-null once bind returns, because bind throws rather than build
   * a binding with a missing view.
   */
  @NonNull
  public final TextView addressDetailTv;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final TextView addressNameTv;

  @NonNull
  public final TextView addressPhoneTv;

  @NonNull
  public final LinearLayout aliPaySnLayout;

  @NonNull
  public final TextView aliPaySnTv;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final LinearLayout createTimeLayout;

  @NonNull
  public final TextView createTimeTv;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final TextView orderSnTv;

  @NonNull
  public final TextView orderStatusDetailTv;

  @NonNull
  public final TextView orderStatusTv;

  @NonNull
  public final LinearLayout payTimeLayout;

  @NonNull
  public final TextView payTimeTv;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TitleBar titleBar1;

  @NonNull
  public final TextView totalPriceTv;

  @NonNull
  public final TextView tvYunfeixian;

  @NonNull
  public final TextView wechatPaySnTv;

  @NonNull
  public final LinearLayout wechatSnLayout;

  /**
   * Private, so bind is the only caller, and it calls this only after all of its lookups have
   * succeeded.
   */
  private ShopActivityOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressDetailTv, @NonNull LinearLayout addressLayout,
      @NonNull TextView addressNameTv, @NonNull TextView addressPhoneTv,
      @NonNull LinearLayout aliPaySnLayout, @NonNull TextView aliPaySnTv,
      @NonNull LinearLayout btnLayout, @NonNull LinearLayout createTimeLayout,
      @NonNull TextView createTimeTv, @NonNull TextView leftTv, @NonNull TextView orderSnTv,
      @NonNull TextView orderStatusDetailTv, @NonNull TextView orderStatusTv,
      @NonNull LinearLayout payTimeLayout, @NonNull TextView payTimeTv,
      @NonNull RecyclerView recyclerView1, @NonNull TextView remarkTv, @NonNull TextView rightTv,
      @NonNull TitleBar titleBar1, @NonNull TextView totalPriceTv, @NonNull TextView tvYunfeixian,
      @NonNull TextView wechatPaySnTv, @NonNull LinearLayout wechatSnLayout) {
    this.rootView = rootView;
    this.addressDetailTv = addressDetailTv;
    this.addressLayout = addressLayout;
    this.addressNameTv = addressNameTv;
    this.addressPhoneTv = addressPhoneTv;
    this.aliPaySnLayout = aliPaySnLayout;
    this.aliPaySnTv = aliPaySnTv;
    this.btnLayout = btnLayout;
    this.createTimeLayout = createTimeLayout;
    this.createTimeTv = createTimeTv;
    this.leftTv = leftTv;
    this.orderSnTv = orderSnTv;
    this.orderStatusDetailTv = orderStatusDetailTv;
    this.orderStatusTv = orderStatusTv;
    this.payTimeLayout = payTimeLayout;
    this.payTimeTv = payTimeTv;
    this.recyclerView1 = recyclerView1;
    this.remarkTv = remarkTv;
    this.rightTv = rightTv;
    this.titleBar1 = titleBar1;
    this.totalPriceTv = totalPriceTv;
    this.tvYunfeixian = tvYunfeixian;
    this.wechatPaySnTv = wechatPaySnTv;
    this.wechatSnLayout = wechatSnLayout;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, the same type bind casts the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The layout is built with no parent to resolve its root layout
   * params against, and nothing is attached.
   */
  @NonNull
  public static ShopActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than the
    // parent, which bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.shop_activity_order_detail, parent, false);
    // With attachToParent true and a null parent, parent.addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as its root is a LinearLayout and it holds
   * all the ids below.
   */
  @NonNull
  public static ShopActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent only the first one in this
      // sequence is reported. For example, if addressDetailTv and remarkTv are both missing, the
      // message names addressDetailTv.
      id = R.id.addressDetailTv;
      TextView addressDetailTv = rootView.findViewById(id);
      if (addressDetailTv == null) {
        break missingId;
      }

      id = R.id.addressLayout;
      LinearLayout addressLayout = rootView.findViewById(id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.addressNameTv;
      TextView addressNameTv = rootView.findViewById(id);
      if (addressNameTv == null) {
        break missingId;
      }

      id = R.id.addressPhoneTv;
      TextView addressPhoneTv = rootView.findViewById(id);
      if (addressPhoneTv == null) {
        break missingId;
      }

      id = R.id.aliPaySnLayout;
      LinearLayout aliPaySnLayout = rootView.findViewById(id);
      if (aliPaySnLayout == null) {
        break missingId;
      }

      id = R.id.aliPaySnTv;
      TextView aliPaySnTv = rootView.findViewById(id);
      if (aliPaySnTv == null) {
        break missingId;
      }

      id = R.id.btnLayout;
      LinearLayout btnLayout = rootView.findViewById(id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.createTimeLayout;
      LinearLayout createTimeLayout = rootView.findViewById(id);
      if (createTimeLayout == null) {
        break missingId;
      }

      id = R.id.createTimeTv;
      TextView createTimeTv = rootView.findViewById(id);
      if (createTimeTv == null) {
        break missingId;
      }

      id = R.id.leftTv;
      TextView leftTv = rootView.findViewById(id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.orderSnTv;
      TextView orderSnTv = rootView.findViewById(id);
      if (orderSnTv == null) {
        break missingId;
      }

      id = R.id.orderStatusDetailTv;
      TextView orderStatusDetailTv = rootView.findViewById(id);
      if (orderStatusDetailTv == null) {
        break missingId;
      }

      id = R.id.orderStatusTv;
      TextView orderStatusTv = rootView.findViewById(id);
      if (orderStatusTv == null) {
        break missingId;
      }

      id = R.id.payTimeLayout;
      LinearLayout payTimeLayout = rootView.findViewById(id);
      if (payTimeLayout == null) {
        break missingId;
      }

      id = R.id.payTimeTv;
      TextView payTimeTv = rootView.findViewById(id);
      if (payTimeTv == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.remarkTv;
      TextView remarkTv = rootView.findViewById(id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.rightTv;
      TextView rightTv = rootView.findViewById(id);
      if (rightTv == null) {
        break missingId;
      }

      // titleBar1 resolves against this module's R, while the other bindings take their title bar
      // id from com.elritra.common.R.
      id = R.id.titleBar1;
      TitleBar titleBar1 = rootView.findViewById(id);
      if (titleBar1 == null) {
        break missingId;
      }

      id = R.id.totalPriceTv;
      TextView totalPriceTv = rootView.findViewById(id);
      if (totalPriceTv == null) {
        break missingId;
      }

      // The resource id is tv_yunfeixian while the field is tvYunfeixian. Renaming the id in the
      // layout means changing this line as well.
      id = R.id.tv_yunfeixian;
      TextView tvYunfeixian = rootView.findViewById(id);
      if (tvYunfeixian == null) {
        break missingId;
      }

      id = R.id.wechatPaySnTv;
      TextView wechatPaySnTv = rootView.findViewById(id);
      if (wechatPaySnTv == null) {
        break missingId;
      }

      id = R.id.wechatSnLayout;
      LinearLayout wechatSnLayout = rootView.findViewById(id);
      if (wechatSnLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The root itself is never looked up,
      // only cast, so a root of another type throws ClassCastException here instead of the
      // missing-view error.
      return new ShopActivityOrderDetailBinding((LinearLayout) rootView, addressDetailTv,
          addressLayout, addressNameTv, addressPhoneTv, aliPaySnLayout, aliPaySnTv, btnLayout,
          createTimeLayout, createTimeTv, leftTv, orderSnTv, orderStatusDetailTv, orderStatusTv,
          payTimeLayout, payTimeTv, recyclerView1, remarkTv, rightTv, titleBar1, totalPriceTv,
          tvYunfeixian, wechatPaySnTv, wechatSnLayout);
    }
    // id still holds the value from the failed lookup. For example, if only remarkTv is absent it
    // is R.id.remarkTv, and getResourceName turns it into the full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, not a checked or resource exception, so callers
    // that catch failures must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
