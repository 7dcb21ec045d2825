/*
 * Wraps the widget_line_info_noicon layout, a LinearLayout row holding a TypefaceTextView key and
 * an EditText exposed as tvValue. bind looks both up by id and either returns a binding or throws
 * naming the missing one.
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

import com.elritra.common.ui.widget.TypefaceTextView;
import com.elritra.penjing.R;

public final class WidgetLineInfoNoiconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefaceTextView tvKey;

  /**
   * Typed as EditText, so its content is editable and is read back with getText().
   */
  @NonNull
  public final EditText tvValue;

  private WidgetLineInfoNoiconBinding(@NonNull LinearLayout rootView,
      @NonNull TypefaceTextView tvKey, @NonNull EditText tvValue) {
    this.rootView = rootView;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLineInfoNoiconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLineInfoNoiconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_line_info_noicon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLineInfoNoiconBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_key;
      TypefaceTextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      // If tv_key resolves but tv_value does not, id still holds R.id.tv_value at the break, so
      // the exception names tv_value.
      id = R.id.tv_value;
      EditText tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the layout's top element must itself be a LinearLayout
      // for this to succeed.
      return new WidgetLineInfoNoiconBinding((LinearLayout) rootView, tvKey, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
