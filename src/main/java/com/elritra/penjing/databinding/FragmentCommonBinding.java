/*
 * Binds the fragment_common layout, whose ConstraintLayout root has no child views referenced by
 * id, so the binding exposes only getRoot.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elritra.penjing.R;

import java.util.Objects;

public final class FragmentCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentCommonBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching to parent is done manually and requires parent to be non-null when requested.
    View root = inflater.inflate(R.layout.fragment_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonBinding bind(@NonNull View rootView) {
    // With no children to look up, the only checks are this null test and the ConstraintLayout
    // cast below. The null test throws NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");
    return new FragmentCommonBinding((ConstraintLayout) rootView);
  }
}
