/*
 * Binds widget_select_pic_view, a ConstraintLayout holding one RecyclerView, to a typed holder.
 * Every inflate path ends in bind. bind finds the RecyclerView by id and wraps it together with
 * the root, or throws a NullPointerException carrying the missing resource name.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elritra.penjing.R;

public final class WidgetSelectPicViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private WidgetSelectPicViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSelectPicViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached, and getRoot() must be added to a container by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSelectPicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_select_pic_view, parent, false);
    // The view is added to parent only when the flag is true, which therefore requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSelectPicViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // findViewById checks the root and its descendants. A view found under this id but of
      // another class fails with ClassCastException at this assignment, not with the
      // NullPointerException below.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Only a ConstraintLayout root can be bound, because the cast rejects every other root type.
      return new WidgetSelectPicViewBinding((ConstraintLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
