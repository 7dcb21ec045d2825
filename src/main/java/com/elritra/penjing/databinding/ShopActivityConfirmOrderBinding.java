/*
 * Holds typed references to the eleven child views of the shop_activity_confirm_order layout, plus
 * its LinearLayout root. Both inflate overloads funnel into bind, so every path checks the same
 * views; bind can also be called on a tree inflated elsewhere. Views are looked up in field order.
 * The first one that is absent stops the lookup and is named in a NullPointerException, so a
 * layout missing several views reports only the earliest.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elritra.common.ui.widget.TitleBar;
import com.elritra.penjing.R;

public final class ShopActivityConfirmOrderBinding implements ViewBinding {
  /**
   * The root given to bind and returned by getRoot; each public field is a descendant found inside
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field and its R.id entry share this spelling, so changing the id in the layout also means
   * changing the lookup in bind.
   */
  @NonNull
  public final TextView adddressDetailTv;

  @NonNull
  public final LinearLayout addressEmptyLayout;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final TextView addressNameTv;

  @NonNull
  public final TextView addressPhoneTv;

  @NonNull
  public final TextView goodsNumberTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText remarkEt;

  @NonNull
  public final TextView submitOrderTv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView totalPriceTv;

  /**
   * Private, so a binding exists only after bind has found every view.
   */
  private ShopActivityConfirmOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adddressDetailTv, @NonNull LinearLayout addressEmptyLayout,
      @NonNull LinearLayout addressLayout, @NonNull TextView addressNameTv,
      @NonNull TextView addressPhoneTv, @NonNull TextView goodsNumberTv,
      @NonNull RecyclerView recyclerView, @NonNull EditText remarkEt,
      @NonNull TextView submitOrderTv, @NonNull TitleBar titleBar,
      @NonNull TextView totalPriceTv) {
    this.rootView = rootView;
    this.adddressDetailTv = adddressDetailTv;
    this.addressEmptyLayout = addressEmptyLayout;
    this.addressLayout = addressLayout;
    this.addressNameTv = addressNameTv;
    this.addressPhoneTv = addressPhoneTv;
    this.goodsNumberTv = goodsNumberTv;
    this.recyclerView = recyclerView;
    this.remarkEt = remarkEt;
    this.submitOrderTv = submitOrderTv;
    this.titleBar = titleBar;
    this.totalPriceTv = totalPriceTv;
  }

  /**
   * Narrows the return type to LinearLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater; any attaching is done separately by addView, so the
    // parent only shapes layout params here.
    View root = inflater.inflate(R.layout.shop_activity_confirm_order, parent, false);
    // Requires a non-null parent when attachToParent is true; a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopActivityConfirmOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each break leaves this block and reaches the throw, skipping the return at the end.
    missingId: {
      id = R.id.adddressDetailTv;
      TextView adddressDetailTv = rootView.findViewById(id);
      if (adddressDetailTv == null) {
        break missingId;
      }

      id = R.id.addressEmptyLayout;
      LinearLayout addressEmptyLayout = rootView.findViewById(id);
      if (addressEmptyLayout == null) {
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

      id = R.id.goodsNumberTv;
      TextView goodsNumberTv = rootView.findViewById(id);
      if (goodsNumberTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.remarkEt;
      EditText remarkEt = rootView.findViewById(id);
      if (remarkEt == null) {
        break missingId;
      }

      id = R.id.submitOrderTv;
      TextView submitOrderTv = rootView.findViewById(id);
      if (submitOrderTv == null) {
        break missingId;
      }

      // The title bar id is resolved through the common module's R class, so the layout must use
      // that id and not a local one of the same name.
      id = com.elritra.common.R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.totalPriceTv;
      TextView totalPriceTv = rootView.findViewById(id);
      if (totalPriceTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even after all
      // eleven views are found.
      return new ShopActivityConfirmOrderBinding((LinearLayout) rootView, adddressDetailTv,
          addressEmptyLayout, addressLayout, addressNameTv, addressPhoneTv, goodsNumberTv,
          recyclerView, remarkEt, submitOrderTv, titleBar, totalPriceTv);
    }
    // Turns the failed id into its package:type/entry name; for example, a missing remarkEt is
    // reported by its id/remarkEt entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
