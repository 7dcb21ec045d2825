/*
 * Gives typed access to the views of the activity_about_we layout, so callers need no lookups of
 * their own. Either inflate method builds the view tree and hands its root to bind. bind finds
 * each required child by id in a fixed order and builds the object only once all four are present.
 * The first child not found ends the search, and its resource name goes into a
 * NullPointerException.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elritra.common.ui.widget.TitleBar;
import com.elritra.common.ui.widget.TypefaceTextView;
import com.elritra.penjing.R;

/**
 * Every field is final and set once by the private constructor, so an instance can only come from
 * inflate or bind.
 */
public final class ActivityAboutWeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TypefaceTextView tvVersion;

  @NonNull
  public final TypefaceTextView tvYinsi;

  private ActivityAboutWeBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout ll,
      @NonNull TitleBar titleBar, @NonNull TypefaceTextView tvVersion,
      @NonNull TypefaceTextView tvYinsi) {
    this.rootView = rootView;
    this.ll = ll;
    this.titleBar = titleBar;
    this.tvVersion = tvVersion;
    this.tvYinsi = tvYinsi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutWeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutWeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attach false lets the inflater take layout params from the
    // parent; the attach itself happens on the next line, and only when asked.
    View root = inflater.inflate(R.layout.activity_about_we, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutWeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = com.elritra.common.R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = 2131297652;
      TypefaceTextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = 2131297664;
      TypefaceTextView tvYinsi = rootView.findViewById(id);
      if (tvYinsi == null) {
        break missingId;
      }

      // The cast works only when the layout's root is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityAboutWeBinding((ConstraintLayout) rootView, ll, titleBar, tvVersion,
          tvYinsi);
    }
    // Example: if ll is found but titleBar is not, id holds titleBar's id at the break and that
    // name is reported; tvVersion and tvYinsi are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
