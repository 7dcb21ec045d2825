/*
 * Wraps the widget_layout_config_panel layout in typed references to a submit Button, a
 * CustomLayoutView, a FrameLayout, a close ImageView, three RadioButtons and a RadioGroup. The
 * inflate overloads build the view tree and delegate to bind. bind checks the eight ids in a fixed
 * order and constructs the binding only once all of them resolve.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elritra.penjing.R;
import com.elritra.penjing.live.panel.CustomLayoutView;

public final class WidgetLayoutConfigPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CustomLayoutView customview;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadioButton rd01;

  @NonNull
  public final RadioButton rd02;

  @NonNull
  public final RadioButton rd03;

  @NonNull
  public final RadioGroup rgOptions;

  private WidgetLayoutConfigPanelBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull CustomLayoutView customview, @NonNull FrameLayout flContent,
      @NonNull ImageView ivClose, @NonNull RadioButton rd01, @NonNull RadioButton rd02,
      @NonNull RadioButton rd03, @NonNull RadioGroup rgOptions) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.customview = customview;
    this.flContent = flContent;
    this.ivClose = ivClose;
    this.rd01 = rd01;
    this.rd02 = rd02;
    this.rd03 = rd03;
    this.rgOptions = rgOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLayoutConfigPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's layout_ attributes from the XML
    // are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLayoutConfigPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_layout_config_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLayoutConfigPanelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. For example, if both rd_02 and
      // rg_options are absent, only rd_02 is reported.
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.customview;
      CustomLayoutView customview = rootView.findViewById(id);
      if (customview == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rd_01;
      RadioButton rd01 = rootView.findViewById(id);
      if (rd01 == null) {
        break missingId;
      }

      id = R.id.rd_02;
      RadioButton rd02 = rootView.findViewById(id);
      if (rd02 == null) {
        break missingId;
      }

      id = R.id.rd_03;
      RadioButton rd03 = rootView.findViewById(id);
      if (rd03 == null) {
        break missingId;
      }

      id = R.id.rg_options;
      RadioGroup rgOptions = rootView.findViewById(id);
      if (rgOptions == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, after every child lookup has already succeeded.
      return new WidgetLayoutConfigPanelBinding((LinearLayout) rootView, btnSubmit, customview,
          flContent, ivClose, rd01, rd02, rd03, rgOptions);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // ends with something like id/rd_02 rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
