/*
 * Wraps the activity_add_bonsai_second_step layout, whose root is a RelativeLayout, in one object
 * that exposes btAgainAdd, llAdd and titleBar. The inflate methods create the tree and defer to
 * bind. bind checks each child in order and builds the object only if all three exist. A missing
 * child ends the search at once and is reported by its resource name.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elritra.common.ui.widget.TitleBar;
import com.elritra.common.ui.widget.TypefaceRadioButton;
import com.elritra.penjing.R;

public final class ActivityAddBonsaiSecondStepBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceRadioButton btAgainAdd;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final TitleBar titleBar;

  private ActivityAddBonsaiSecondStepBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceRadioButton btAgainAdd, @NonNull LinearLayout llAdd,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btAgainAdd = btAgainAdd;
    this.llAdd = llAdd;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBonsaiSecondStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBonsaiSecondStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and attachToParent is handled by addView below,
    // which puts the root after any children the parent already has.
    View root = inflater.inflate(R.layout.activity_add_bonsai_second_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBonsaiSecondStepBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = 2131296409;
      TypefaceRadioButton btAgainAdd = rootView.findViewById(id);
      if (btAgainAdd == null) {
        break missingId;
      }

      id = 2131296854;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = com.elritra.common.R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reaching this line means all three lookups returned views. The root is cast rather than
      // looked up, so the passed view itself must be the RelativeLayout.
      return new ActivityAddBonsaiSecondStepBinding((RelativeLayout) rootView, btAgainAdd, llAdd,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
