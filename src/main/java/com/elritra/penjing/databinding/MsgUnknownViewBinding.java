/*
 * Binds the unknown-message layout, which exposes no child views; it only records the root so that
 * getRoot can return it.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elritra.penjing.R;

import java.util.Objects;

@SuppressWarnings("unused")
public final class MsgUnknownViewBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  private MsgUnknownViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgUnknownViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.msg_unknown_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MsgUnknownViewBinding bind(@NonNull View rootView) {
    // With no child ids to look up, a null root is the only input rejected, raising an exception
    // that names rootView.
    Objects.requireNonNull(rootView, "rootView");
    return new MsgUnknownViewBinding(rootView);
  }
}
