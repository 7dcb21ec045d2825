/*
 * Binds the dialog layout's content text and its neutral and positive buttons, which are TextView
 * instances. Inflate creates the layout and passes its root to bind, which looks up content,
 * neutral_button and positive_button in that order. It throws with the name of the first missing
 * one; only a complete set yields an instance, whose root is cast to LinearLayout.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elritra.penjing.R;

@SuppressWarnings("unused")
public final class PrivateProDialogLayoutBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView neutralButton;

  @NonNull
  public final TextView positiveButton;

  private PrivateProDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull TextView neutralButton,
      @NonNull TextView positiveButton) {
    this.rootView = rootView;
    this.content = content;
    this.neutralButton = neutralButton;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateProDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller decides where the returned root
    // is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateProDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.private_pro_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateProDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the constructor; since id is updated just before each lookup, the throw
    // below reports the view that failed, such as positive_button when only it is absent.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.neutral_button;
      TextView neutralButton = rootView.findViewById(id);
      if (neutralButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      TextView positiveButton = rootView.findViewById(id);
      if (positiveButton == null) {
        break missingId;
      }

      return new PrivateProDialogLayoutBinding((LinearLayout) rootView, content, neutralButton,
          positiveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
