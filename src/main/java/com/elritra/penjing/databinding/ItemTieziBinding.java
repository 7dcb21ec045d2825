/*
 * Wraps the item_tiezi layout, which exposes only its LinearLayout root and no child views.
 * inflate inflates the view, attaches it only when asked, then passes it to bind, which checks it
 * for null and casts it.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elritra.penjing.R;

public final class ItemTieziBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemTieziBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTieziBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTieziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tiezi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTieziBinding bind(@NonNull View rootView) {
    // There are no child lookups, so the only checks are this null test and the LinearLayout cast
    // below, which throws ClassCastException for another root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemTieziBinding((LinearLayout) rootView);
  }
}
