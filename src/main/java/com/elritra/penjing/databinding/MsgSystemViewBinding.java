/*
 * Binds the system message layout by inflating it into a required parent and then finding the
 * tv_system_info view under that parent, which becomes the binding's root.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elritra.penjing.R;

import java.util.Objects;

@SuppressWarnings("unused")
public final class MsgSystemViewBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvSystemInfo;

  private MsgSystemViewBinding(@NonNull View rootView, @NonNull TextView tvSystemInfo) {
    this.rootView = rootView;
    this.tvSystemInfo = tvSystemInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgSystemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent because parent is non-null, so no separate
    // addView call is needed here.
    inflater.inflate(R.layout.msg_system_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MsgSystemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_system_info;
      TextView tvSystemInfo = rootView.findViewById(id);
      if (tvSystemInfo == null) {
        break missingId;
      }

      return new MsgSystemViewBinding(rootView, tvSystemInfo);
    }
    // Reached only when tv_system_info is absent, so the exception always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
