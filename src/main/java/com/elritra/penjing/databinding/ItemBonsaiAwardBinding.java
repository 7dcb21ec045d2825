/*
 * Binds item_bonsai_award, a LinearLayout root holding a container LinearLayout, llAdd, and a
 * TypefaceTextView, tvYear. bind finds both by id in that order and throws a NullPointerException
 * naming the first missing id; otherwise it wraps the root and the two views.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elritra.common.ui.widget.TypefaceTextView;
import com.elritra.penjing.R;

public final class ItemBonsaiAwardBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Exposed as a LinearLayout, so callers can add child views to it at run time.
   */
  public final LinearLayout llAdd;

  public final TypefaceTextView tvYear;

  private ItemBonsaiAwardBinding(LinearLayout rootView, LinearLayout llAdd,
      TypefaceTextView tvYear) {
    this.rootView = rootView;
    this.llAdd = llAdd;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBonsaiAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonsaiAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the item's root for bind; the
    // explicit addView runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bonsai_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBonsaiAwardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_add;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      // Checked second, so if both views are missing the exception reports ll_add.
      id = R.id.tv_year;
      TypefaceTextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      return new ItemBonsaiAwardBinding((LinearLayout) rootView, llAdd, tvYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
