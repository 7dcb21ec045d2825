/*
 * Binds the activity_add_bonsai layout to one object with a public final field per view: a
 * RelativeLayout root holding a button, two custom info widgets and a title bar. inflate builds
 * the tree, adds it to a parent if asked, and passes the root to bind. bind looks up btNext,
 * firstInfo, otherInfo and titleBar in that order. It builds the object only after all four
 * lookups succeed; otherwise the first missing view is named in a NullPointerException.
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
import com.elritra.penjing.ui.widget.WidgetAddBonsaiFirstView;
import com.elritra.penjing.ui.widget.WidgetAddBonsaiOtherInfoView;

/**
 * Instances hold no state beyond these view references, which are fixed when bind runs.
 */
public final class ActivityAddBonsaiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btNext;

  @NonNull
  public final WidgetAddBonsaiFirstView firstInfo;

  @NonNull
  public final WidgetAddBonsaiOtherInfoView otherInfo;

  @NonNull
  public final TitleBar titleBar;

  private ActivityAddBonsaiBinding(@NonNull RelativeLayout rootView, @NonNull Button btNext,
      @NonNull WidgetAddBonsaiFirstView firstInfo,
      @NonNull WidgetAddBonsaiOtherInfoView otherInfo, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.firstInfo = firstInfo;
    this.otherInfo = otherInfo;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBonsaiBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and no attach, so the root comes back unattached
    // and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBonsaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_bonsai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBonsaiBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = 2131296418;
      Button btNext = rootView.findViewById(id);
      if (btNext == null) {
        break missingId;
      }

      id = 2131296594;
      WidgetAddBonsaiFirstView firstInfo = rootView.findViewById(id);
      if (firstInfo == null) {
        break missingId;
      }

      id = 2131296986;
      WidgetAddBonsaiOtherInfoView otherInfo = rootView.findViewById(id);
      if (otherInfo == null) {
        break missingId;
      }

      // titleBar's id comes from the common module's R class rather than this app's, so the layout
      // must give its title bar that shared id.
      id = com.elritra.common.R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityAddBonsaiBinding((RelativeLayout) rootView, btNext, firstInfo, otherInfo,
          titleBar);
    }
    // Example: with btNext and firstInfo found but otherInfo missing, the message names
    // otherInfo's id and titleBar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
