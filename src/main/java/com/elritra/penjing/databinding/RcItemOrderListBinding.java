/*
 * Binds rc_item_order_list, a LinearLayout root holding a button row, a nested RecyclerView and
 * four TextViews, to final fields. inflate creates the view and bind checks all six children in a
 * fixed order. bind then constructs the holder, or throws with the resource name of the first
 * missing child.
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

import com.elritra.penjing.R;

public final class RcItemOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBtn;

  /**
   * bind only locates this view; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvRight;

  private RcItemOrderListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutBtn,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvLeft, @NonNull TextView tvOrderSn,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.layoutBtn = layoutBtn;
    this.recyclerView = recyclerView;
    this.tvLeft = tvLeft;
    this.tvOrderSn = tvOrderSn;
    this.tvOrderStatus = tvOrderStatus;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching happens through addView below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rc_item_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcItemOrderListBinding bind(@NonNull View rootView) {
    // On a failed lookup, id names the missing view.
    int id;
    // Order: layout_btn, recyclerView, tv_left, tv_order_sn, tv_order_status, tv_right. The first
    // null stops the search with id still naming it.
    missingId: {
      id = R.id.layout_btn;
      LinearLayout layoutBtn = rootView.findViewById(id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // findViewById casts on assignment, so a view of a non-RecyclerView class under this ID
      // throws ClassCastException.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_order_sn;
      TextView tvOrderSn = rootView.findViewById(id);
      if (tvOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must be a LinearLayout for the cast.
      return new RcItemOrderListBinding((LinearLayout) rootView, layoutBtn, recyclerView, tvLeft,
          tvOrderSn, tvOrderStatus, tvRight);
    }
    // The failing int ID is mapped to its resource name so the exception shows which entry the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
