/*
 * Holds typed references to ten views of the dialog_edit_dynamic layout: four ImageViews, two
 * LinearLayouts and four TextViews, under a root that must be a LinearLayout. Either inflate
 * overload inflates the layout and passes its root to bind, and bind can also be called directly
 * on a view already inflated from it. bind checks the ids in a fixed order. It either returns a
 * binding holding every view or throws a NullPointerException naming the first id it could not
 * find.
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

public final class DialogEditDynamicBinding implements ViewBinding {
  /**
   * The view given to bind, returned by getRoot with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPenjing;

  @NonNull
  public final ImageView ivTiezi;

  @NonNull
  public final LinearLayout llPenjing;

  @NonNull
  public final LinearLayout llTiezi;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHite;

  @NonNull
  public final TextView tvHite2;

  @NonNull
  public final TextView tvMonth;

  /**
   * Private, so instances come only from bind after all ten lookups succeed; the constructor only
   * stores its arguments.
   */
  private DialogEditDynamicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull ImageView ivPenjing, @NonNull ImageView ivTiezi,
      @NonNull LinearLayout llPenjing, @NonNull LinearLayout llTiezi, @NonNull TextView tvDay,
      @NonNull TextView tvHite, @NonNull TextView tvHite2, @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivPenjing = ivPenjing;
    this.ivTiezi = ivTiezi;
    this.llPenjing = llPenjing;
    this.llTiezi = llTiezi;
    this.tvDay = tvDay;
    this.tvHite = tvHite;
    this.tvHite2 = tvHite2;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root rather than the parent; attaching
    // is done afterwards when asked.
    View root = inflater.inflate(R.layout.dialog_edit_dynamic, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditDynamicBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // iv_bg comes from the com.elritra.common R class, unlike the other ids here, so the layout must
      // use that library's id name.
      id = com.elritra.common.R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_penjing;
      ImageView ivPenjing = rootView.findViewById(id);
      if (ivPenjing == null) {
        break missingId;
      }

      id = R.id.iv_tiezi;
      ImageView ivTiezi = rootView.findViewById(id);
      if (ivTiezi == null) {
        break missingId;
      }

      id = R.id.ll_penjing;
      LinearLayout llPenjing = rootView.findViewById(id);
      if (llPenjing == null) {
        break missingId;
      }

      id = R.id.ll_tiezi;
      LinearLayout llTiezi = rootView.findViewById(id);
      if (llTiezi == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_hite;
      TextView tvHite = rootView.findViewById(id);
      if (tvHite == null) {
        break missingId;
      }

      id = R.id.tv_hite2;
      TextView tvHite2 = rootView.findViewById(id);
      if (tvHite2 == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException here
      // even when all ten views were found.
      return new DialogEditDynamicBinding((LinearLayout) rootView, ivBg, ivClose, ivPenjing,
          ivTiezi, llPenjing, llTiezi, tvDay, tvHite, tvHite2, tvMonth);
    }
    // Names the first id missing in lookup order, which runs from iv_bg to tv_month; if tv_day and
    // tv_month are both absent, tv_day is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
