/*
 * Holds typed references to the views of the shop_activity_apply_refund layout. Both inflate
 * overloads end in bind, which looks up five child views by id. It builds the binding only if all
 * five are found, and otherwise throws with the name of the first missing id. The root, which must
 * be a LinearLayout, is stored twice: as the private rootView returned by getRoot, and as the
 * public root field.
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
import androidx.viewbinding.ViewBinding;

import com.elritra.common.ui.widget.TitleBar;
import com.elritra.penjing.R;
import com.elritra.penjing.ui.widget.WidgetSelectPicView;

public final class ShopActivityApplyRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout descLayout;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final EditText moneyEt;

  /**
   * The same object as rootView; bind takes it from the root itself, with no id lookup, so it can
   * never be reported missing.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final WidgetSelectPicView selectPic;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final TitleBar titleBarRefund;

  /**
   * Private, so instances come only from bind once every lookup has succeeded.
   */
  private ShopActivityApplyRefundBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout descLayout, @NonNull TextView descTv, @NonNull EditText moneyEt,
      @NonNull LinearLayout root, @NonNull WidgetSelectPicView selectPic,
      @NonNull TextView submitTv, @NonNull TitleBar titleBarRefund) {
    this.rootView = rootView;
    this.descLayout = descLayout;
    this.descTv = descTv;
    this.moneyEt = moneyEt;
    this.root = root;
    this.selectPic = selectPic;
    this.submitTv = submitTv;
    this.titleBarRefund = titleBarRefund;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens in addView below, and only
    // when asked for.
    View root = inflater.inflate(R.layout.shop_activity_apply_refund, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopActivityApplyRefundBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this block jumps straight to the throw below, with id set to the view that
    // was not found.
    missingId: {
      id = R.id.descLayout;
      LinearLayout descLayout = rootView.findViewById(id);
      if (descLayout == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.moneyEt;
      EditText moneyEt = rootView.findViewById(id);
      if (moneyEt == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root of the wrong type throws ClassCastException
      // before selectPic is looked up; id is not updated because no lookup happens here.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.selectPic;
      WidgetSelectPicView selectPic = rootView.findViewById(id);
      if (selectPic == null) {
        break missingId;
      }

      id = R.id.submitTv;
      TextView submitTv = rootView.findViewById(id);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.titleBarRefund;
      TitleBar titleBarRefund = rootView.findViewById(id);
      if (titleBarRefund == null) {
        break missingId;
      }

      return new ShopActivityApplyRefundBinding((LinearLayout) rootView, descLayout, descTv,
          moneyEt, root, selectPic, submitTv, titleBarRefund);
    }
    // id still holds the failed lookup; for example, if only titleBarRefund is absent, its
    // resource name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
