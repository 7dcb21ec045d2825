/*
 * Wraps the widget_layout_set_cdnpush_panel layout in typed references to an add Button, a close
 * ImageView, two TextViews and a RecyclerView. inflate produces the view tree and bind resolves
 * the five children by id into final fields. When any id is absent, bind throws instead of
 * returning a partly filled binding.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elritra.penjing.R;

public final class WidgetLayoutSetCdnpushPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView lbl;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvCdn;

  private WidgetLayoutSetCdnpushPanelBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull ImageView ivClose, @NonNull TextView lbl, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvCdn) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.ivClose = ivClose;
    this.lbl = lbl;
    this.recyclerview = recyclerview;
    this.tvCdn = tvCdn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLayoutSetCdnpushPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the returned root belongs to no view hierarchy until the
    // caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLayoutSetCdnpushPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_layout_set_cdnpush_panel, parent, false);
    // addView is called on parent directly, so attachToParent true with a null parent throws a
    // NullPointerException here before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLayoutSetCdnpushPanelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // findViewById searches the root itself and its descendants and returns the first match; a
      // view with this id elsewhere in the window is not seen.
      id = R.id.lbl;
      TextView lbl = rootView.findViewById(id);
      if (lbl == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_cdn;
      TextView tvCdn = rootView.findViewById(id);
      if (tvCdn == null) {
        break missingId;
      }

      return new WidgetLayoutSetCdnpushPanelBinding((LinearLayout) rootView, btnAdd, ivClose, lbl,
          recyclerview, tvCdn);
    }
    // The resource name is resolved only on the failure path, since it is needed solely for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
