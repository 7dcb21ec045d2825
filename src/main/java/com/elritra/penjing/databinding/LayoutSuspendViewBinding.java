/*
 * Binds the suspend panel layout, whose root is itself the llSuspend container, along with its two
 * switches. Inflate creates the layout and passes its root to bind. Bind casts that root, then
 * looks up the sc_suspend_crop and sc_suspend_tinyStream switches in that order, throwing with the
 * missing id's name at the first absent one.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.elritra.penjing.R;

@SuppressWarnings("unused")
public final class LayoutSuspendViewBinding implements ViewBinding {

  /**
   * Same object as llSuspend; both fields are filled from the one root view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSuspend;

  @NonNull
  public final SwitchCompat scSuspendCrop;

  @NonNull
  public final SwitchCompat scSuspendTinyStream;

  private LayoutSuspendViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSuspend, @NonNull SwitchCompat scSuspendCrop,
      @NonNull SwitchCompat scSuspendTinyStream) {
    this.rootView = rootView;
    this.llSuspend = llSuspend;
    this.scSuspendCrop = scSuspendCrop;
    this.scSuspendTinyStream = scSuspendTinyStream;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuspendViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuspendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_suspend_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuspendViewBinding bind(@NonNull View rootView) {
    // The root layout itself is the llSuspend view.
    LinearLayout llSuspend = (LinearLayout) rootView;

    int id;
    // The root needs no check because it is the given view itself; only the two switches can be
    // missing, and the first absent one sends control to the throw below with id set to it.
    missingId: {
      id = R.id.sc_suspend_crop;
      SwitchCompat scSuspendCrop = rootView.findViewById(id);
      if (scSuspendCrop == null) {
        break missingId;
      }

      id = R.id.sc_suspend_tinyStream;
      SwitchCompat scSuspendTinyStream = rootView.findViewById(id);
      if (scSuspendTinyStream == null) {
        break missingId;
      }

      return new LayoutSuspendViewBinding((LinearLayout) rootView, llSuspend, scSuspendCrop,
          scSuspendTinyStream);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
