/*
 * Binds the info message layout, which is inflated straight into a caller-supplied parent that
 * then serves as the binding's root. Inflate attaches the layout's views to parent and calls bind
 * on parent, which requires info_text and username to be found beneath it.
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
public final class MsgInfoViewBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView username;

  private MsgInfoViewBinding(@NonNull View rootView, @NonNull TextView infoText,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.infoText = infoText;
    this.username = username;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a message naming it, before any inflation takes place.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.msg_info_view, parent);
    // The binding is built on parent rather than on a separate root, so getRoot returns the
    // container and the lookups search all of its descendants, not only the views just added.
    return bind(parent);
  }

  @NonNull
  public static MsgInfoViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.info_text;
      TextView infoText = rootView.findViewById(id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      return new MsgInfoViewBinding(rootView, infoText, username);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
