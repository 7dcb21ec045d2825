/*
 * Binds the search layout. inflate builds the view tree, and bind finds a key EditText, a
 * FlexBoxLayout, a delete image and a title bar by id. It returns a binding holding them only if
 * all four exist. A missing view makes bind throw a NullPointerException naming the first absent
 * id, and getRoot returns the LinearLayout at the top.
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
import androidx.viewbinding.ViewBinding;

import com.elritra.common.ui.widget.FlexBoxLayout;
import com.elritra.common.ui.widget.TitleBar;
import com.elritra.penjing.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etKey;

  @NonNull
  public final FlexBoxLayout flexBoxLayout;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TitleBar titleBar;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etKey,
      @NonNull FlexBoxLayout flexBoxLayout, @NonNull ImageView ivDel, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.etKey = etKey;
    this.flexBoxLayout = flexBoxLayout;
    this.ivDel = ivDel;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the returned root is the layout's own view. parent
    // contributes only layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // Taking this branch with a null parent would call addView on null, so callers passing true
    // must supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in `id` so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_key;
      EditText etKey = rootView.findViewById(id);
      if (etKey == null) {
        break missingId;
      }

      id = R.id.flex_box_layout;
      FlexBoxLayout flexBoxLayout = rootView.findViewById(id);
      if (flexBoxLayout == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      // Unlike the other three ids, titleBar comes from the common module's R class, so the layout
      // must use that shared id for the lookup to succeed.
      id = com.elritra.common.R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type fails with
      // ClassCastException rather than the missing-view exception.
      return new ActivitySearchBinding((LinearLayout) rootView, etKey, flexBoxLayout, ivDel,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
