/*
 * Binds widget_add_bonsai_other_info_view, a LinearLayout with three EditText fields and five
 * NormalLineView rows. inflate builds the tree and passes its root to bind, which resolves the
 * eight views in one pass. The constructor is private, so every instance comes from bind with all
 * eight fields non-null.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elritra.penjing.R;
import com.elritra.penjing.ui.widget.NormalLineView;

public final class WidgetAddBonsaiOtherInfoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etInfo;

  @NonNull
  public final EditText etWidth;

  @NonNull
  public final NormalLineView lineClass;

  @NonNull
  public final NormalLineView lineGradle;

  @NonNull
  public final NormalLineView lineLiupai;

  @NonNull
  public final NormalLineView linePenzhi;

  @NonNull
  public final NormalLineView lineYears;

  private WidgetAddBonsaiOtherInfoViewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etHeight, @NonNull EditText etInfo, @NonNull EditText etWidth,
      @NonNull NormalLineView lineClass, @NonNull NormalLineView lineGradle,
      @NonNull NormalLineView lineLiupai, @NonNull NormalLineView linePenzhi,
      @NonNull NormalLineView lineYears) {
    this.rootView = rootView;
    this.etHeight = etHeight;
    this.etInfo = etInfo;
    this.etWidth = etWidth;
    this.lineClass = lineClass;
    this.lineGradle = lineGradle;
    this.lineLiupai = lineLiupai;
    this.linePenzhi = linePenzhi;
    this.lineYears = lineYears;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static WidgetAddBonsaiOtherInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAddBonsaiOtherInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with the attach flag false the inflater returns the
    // layout root, not the parent.
    View root = inflater.inflate(R.layout.widget_add_bonsai_other_info_view, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAddBonsaiOtherInfoViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Eight lookups run in fixed order, and a break leaves id on the first absent view. If
      // et_width and line_years were both missing, the message would name et_width only.
      id = R.id.et_height;
      EditText etHeight = rootView.findViewById(id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.et_info;
      EditText etInfo = rootView.findViewById(id);
      if (etInfo == null) {
        break missingId;
      }

      id = R.id.et_width;
      EditText etWidth = rootView.findViewById(id);
      if (etWidth == null) {
        break missingId;
      }

      id = R.id.line_class;
      NormalLineView lineClass = rootView.findViewById(id);
      if (lineClass == null) {
        break missingId;
      }

      id = R.id.line_gradle;
      NormalLineView lineGradle = rootView.findViewById(id);
      if (lineGradle == null) {
        break missingId;
      }

      id = R.id.line_liupai;
      NormalLineView lineLiupai = rootView.findViewById(id);
      if (lineLiupai == null) {
        break missingId;
      }

      id = R.id.line_penzhi;
      NormalLineView linePenzhi = rootView.findViewById(id);
      if (linePenzhi == null) {
        break missingId;
      }

      id = R.id.line_years;
      NormalLineView lineYears = rootView.findViewById(id);
      if (lineYears == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a LinearLayout, even after every
      // child was found.
      return new WidgetAddBonsaiOtherInfoViewBinding((LinearLayout) rootView, etHeight, etInfo,
          etWidth, lineClass, lineGradle, lineLiupai, linePenzhi, lineYears);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
