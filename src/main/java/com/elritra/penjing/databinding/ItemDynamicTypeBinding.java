/*
 * Binds item_dynamic_type, a layout whose root is a single TextView. Unlike the bindings with
 * children, bind does no id lookup. The root itself serves as both rootView and tvTypeName, so the
 * two fields always refer to the same view.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elritra.penjing.R;

public final class ItemDynamicTypeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTypeName;

  private ItemDynamicTypeBinding(@NonNull TextView rootView, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the TextView root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dynamic_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicTypeBinding bind(@NonNull View rootView) {
    // The only check is for a null root; no resource name can be reported because nothing is
    // looked up by id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a TextView.
    TextView tvTypeName = (TextView) rootView;

    return new ItemDynamicTypeBinding((TextView) rootView, tvTypeName);
  }
}
