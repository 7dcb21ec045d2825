/*
 * Binds widget_add_huojiang_view, a LinearLayout containing an EditText, an ImageView, a
 * NormalLineView, two TypefaceTextViews and a RecyclerView. Both inflate paths end in bind, which
 * resolves the six views once and throws naming the first absent id. A built instance therefore
 * never has a null field.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elritra.common.ui.widget.TypefaceTextView;
import com.elritra.penjing.R;
import com.elritra.penjing.ui.widget.NormalLineView;

public final class WidgetAddHuojiangViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etIntroduction;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final NormalLineView lineName;

  /**
   * Typed as TypefaceTextView, unlike lineName, so NormalLineView members are not available on it.
   */
  @NonNull
  public final TypefaceTextView lineTime;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TypefaceTextView tvKey;

  private WidgetAddHuojiangViewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etIntroduction, @NonNull ImageView ivDel,
      @NonNull NormalLineView lineName, @NonNull TypefaceTextView lineTime,
      @NonNull RecyclerView recyclerView, @NonNull TypefaceTextView tvKey) {
    this.rootView = rootView;
    this.etIntroduction = etIntroduction;
    this.ivDel = ivDel;
    this.lineName = lineName;
    this.lineTime = lineTime;
    this.recyclerView = recyclerView;
    this.tvKey = tvKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root resolved in bind.
    return rootView;
  }

  @NonNull
  public static WidgetAddHuojiangViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAddHuojiangViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false, so the returned view is the layout root; the parent only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.widget_add_huojiang_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAddHuojiangViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // If iv_del were missing, id would hold iv_del at the break, and line_name, line_time,
      // recyclerView and tv_key would not be searched.
      id = R.id.et_introduction;
      EditText etIntroduction = rootView.findViewById(id);
      if (etIntroduction == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.line_name;
      NormalLineView lineName = rootView.findViewById(id);
      if (lineName == null) {
        break missingId;
      }

      id = R.id.line_time;
      // Assigning to TypefaceTextView fails with ClassCastException if the view found under this
      // id is of another type.
      TypefaceTextView lineTime = rootView.findViewById(id);
      if (lineTime == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TypefaceTextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      return new WidgetAddHuojiangViewBinding((LinearLayout) rootView, etIntroduction, ivDel,
          lineName, lineTime, recyclerView, tvKey);
    }
    // Only reached via a break; id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
