/*
 * Binds the text message layout. Inflate adds the layout's views into a non-null parent, and bind
 * then finds msg_text and username beneath the view it is given, throwing with the missing id's
 * name at the first one not found.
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
public final class MsgTextViewBinding implements ViewBinding {

  /**
   * Typed as a plain View because it is whatever the caller passes to bind; after inflate it is
   * the parent container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final TextView username;

  private MsgTextViewBinding(@NonNull View rootView, @NonNull TextView msgText,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.msgText = msgText;
    this.username = username;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.msg_text_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MsgTextViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // msg_text is checked before username, so when both are missing the message names msg_text.
      id = R.id.msg_text;
      TextView msgText = rootView.findViewById(id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      return new MsgTextViewBinding(rootView, msgText, username);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
