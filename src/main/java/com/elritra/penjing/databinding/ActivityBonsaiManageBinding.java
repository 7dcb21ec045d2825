/*
 * Binds the activity_bonsai_manage layout, a RelativeLayout root holding an edit button and a
 * title bar, to one object with a final field for each. inflate creates the tree and calls bind,
 * which finds btEdit and then titleBar. The object exists only if both are found; otherwise a
 * NullPointerException names the first missing id.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elritra.common.ui.widget.TitleBar;
import com.elritra.penjing.R;

public final class ActivityBonsaiManageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btEdit;

  @NonNull
  public final TitleBar titleBar;

  private ActivityBonsaiManageBinding(@NonNull RelativeLayout rootView, @NonNull Button btEdit,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btEdit = btEdit;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBonsaiManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBonsaiManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params, but attaching waits for the check below, so
    // the root is never added twice.
    View root = inflater.inflate(R.layout.activity_bonsai_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBonsaiManageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = 2131296414;
      Button btEdit = rootView.findViewById(id);
      if (btEdit == null) {
        break missingId;
      }

      id = com.elritra.common.R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityBonsaiManageBinding((RelativeLayout) rootView, btEdit, titleBar);
    }
    // If btEdit is missing, titleBar is never looked up, so correcting that one id can reveal a
    // second missing view on the next run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
