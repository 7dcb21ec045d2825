/*
 * Wraps the widget_mcuconfig_info_panel layout in typed references to a close Button, a close
 * ImageView and a LinearLayout named llInfos. bind looks the three up by id under the root and
 * returns a binding with them, or throws naming the first missing one.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elritra.penjing.R;

public final class WidgetMcuconfigInfoPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llInfos;

  private WidgetMcuconfigInfoPanelBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnClose, @NonNull ImageView ivClose, @NonNull LinearLayout llInfos) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivClose = ivClose;
    this.llInfos = llInfos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMcuconfigInfoPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the result is a detached panel whose root has
    // no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMcuconfigInfoPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_mcuconfig_info_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMcuconfigInfoPanelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // btnClose and ivClose are separate views with separate ids; both must be present for bind
      // to succeed.
      id = R.id.btn_close;
      Button btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_infos;
      LinearLayout llInfos = rootView.findViewById(id);
      if (llInfos == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root cast requires the layout's top
      // element to be a LinearLayout.
      return new WidgetMcuconfigInfoPanelBinding((LinearLayout) rootView, btnClose, ivClose,
          llInfos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
