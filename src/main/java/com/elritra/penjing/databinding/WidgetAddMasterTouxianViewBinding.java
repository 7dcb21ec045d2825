/*
 * Binds widget_add_master_touxian_view, a LinearLayout holding one EditText and one
 * TypefaceTextView. inflate builds the tree and hands it to bind. bind looks up both views and
 * builds the holder only if both exist.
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

public final class WidgetAddMasterTouxianViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTouxian;

  @NonNull
  public final TypefaceTextView tvDoing;

  private WidgetAddMasterTouxianViewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etTouxian, @NonNull TypefaceTextView tvDoing) {
    this.rootView = rootView;
    this.etTouxian = etTouxian;
    this.tvDoing = tvDoing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAddMasterTouxianViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAddMasterTouxianViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the layout's own root view.
    View root = inflater.inflate(R.layout.widget_add_master_touxian_view, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAddMasterTouxianViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // If et_touxian is missing, the block ends at once and tv_doing is never searched.
      id = R.id.et_touxian;
      EditText etTouxian = rootView.findViewById(id);
      if (etTouxian == null) {
        break missingId;
      }

      id = R.id.tv_doing;
      TypefaceTextView tvDoing = rootView.findViewById(id);
      if (tvDoing == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a LinearLayout.
      return new WidgetAddMasterTouxianViewBinding((LinearLayout) rootView, etTouxian, tvDoing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
