/*
 * Exposes the views of activity_bind_phone as final fields of one object under a LinearLayout
 * root: a confirm button, four text inputs, a title bar and three text views. inflate creates the
 * tree and passes its root to bind. bind resolves the nine children in field order and builds the
 * binding only once every lookup has returned a view. The first absent child halts the search and
 * is reported by resource name in a NullPointerException, so later children go unchecked.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elritra.common.ui.widget.TitleBar;
import com.elritra.common.ui.widget.TypefaceTextView;
import com.elritra.penjing.R;

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btEnsure;

  @NonNull
  public final EditText etAgeinPsw;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPsw;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TypefaceTextView tvHite1;

  @NonNull
  public final TypefaceTextView tvHite2;

  @NonNull
  public final TypefaceTextView tvSend;

  /**
   * Arguments are taken as non-null without checks; bind is the only caller and tests each view
   * before passing it.
   */
  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btEnsure,
      @NonNull EditText etAgeinPsw, @NonNull EditText etCode, @NonNull EditText etPhone,
      @NonNull EditText etPsw, @NonNull TitleBar titleBar, @NonNull TypefaceTextView tvHite1,
      @NonNull TypefaceTextView tvHite2, @NonNull TypefaceTextView tvSend) {
    this.rootView = rootView;
    this.btEnsure = btEnsure;
    this.etAgeinPsw = etAgeinPsw;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPsw = etPsw;
    this.titleBar = titleBar;
    this.tvHite1 = tvHite1;
    this.tvHite2 = tvHite2;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while leaving attachment to the caller's flag gives the root
    // parent-derived layout params even when it is never attached.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = 2131296415;
      Button btEnsure = rootView.findViewById(id);
      if (btEnsure == null) {
        break missingId;
      }

      // Each lookup overwrites id before searching, so at any break id names exactly the view that
      // was not found.
      id = 2131296560;
      EditText etAgeinPsw = rootView.findViewById(id);
      if (etAgeinPsw == null) {
        break missingId;
      }

      id = 2131296561;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = 2131296571;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = 2131296572;
      EditText etPsw = rootView.findViewById(id);
      if (etPsw == null) {
        break missingId;
      }

      // titleBar's id comes from the common module's R class, not from the penjing one.
      id = com.elritra.common.R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = 2131297558;
      TypefaceTextView tvHite1 = rootView.findViewById(id);
      if (tvHite1 == null) {
        break missingId;
      }

      id = 2131297559;
      TypefaceTextView tvHite2 = rootView.findViewById(id);
      if (tvHite2 == null) {
        break missingId;
      }

      id = 2131297617;
      TypefaceTextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      return new ActivityBindPhoneBinding((LinearLayout) rootView, btEnsure, etAgeinPsw, etCode,
          etPhone, etPsw, titleBar, tvHite1, tvHite2, tvSend);
    }
    // Example: if etPhone is missing, etPsw, titleBar and the three text views are skipped, and
    // the message carries etPhone's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
