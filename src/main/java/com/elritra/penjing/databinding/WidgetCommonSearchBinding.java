/*
 * Binds widget_common_search, a LinearLayout holding one TypefaceTextView. inflate builds the tree
 * and defers to bind, which resolves that single view and fails with its resource name if it is
 * absent.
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

public final class WidgetCommonSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefaceTextView tvHite;

  private WidgetCommonSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TypefaceTextView tvHite) {
    this.rootView = rootView;
    this.tvHite = tvHite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCommonSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCommonSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the inflated root is what reaches bind; attaching is done
    // by addView below.
    View root = inflater.inflate(R.layout.widget_common_search, parent, false);
    if (attachToParent) {
      // Requires a non-null parent in this case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCommonSearchBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_hite;
      // With only one lookup, any failure reports tv_hite.
      TypefaceTextView tvHite = rootView.findViewById(id);
      if (tvHite == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout, or the cast throws.
      return new WidgetCommonSearchBinding((LinearLayout) rootView, tvHite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
