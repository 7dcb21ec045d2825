/*
 * Binds the fragment_bottombar layout, a FrameLayout root holding one InputPanel. inflate creates
 * the tree and calls bind. bind requires the input_panel view and throws NullPointerException with
 * its resource name when it is absent.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elritra.penjing.R;
import com.elritra.penjing.live.panel.InputPanel;

public final class FragmentBottombarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final InputPanel inputPanel;

  private FragmentBottombarBinding(@NonNull FrameLayout rootView,
      @NonNull InputPanel inputPanel) {
    this.rootView = rootView;
    this.inputPanel = inputPanel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottombarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottombarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached to parent only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_bottombar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottombarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.input_panel;
      // A view under input_panel that is not an InputPanel throws ClassCastException here.
      InputPanel inputPanel = (InputPanel) rootView.findViewById(id);
      if (inputPanel == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException on this cast.
      return new FragmentBottombarBinding((FrameLayout) rootView, inputPanel);
    }
    // Only input_panel can be missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
