/*
 * Binds the widget_online_user layout, whose root is a LinearLayout, to a typed holder that
 * exposes its single ListView. Both inflate overloads build the view tree and then pass it to
 * bind. bind looks the list up by id, so a holder exists only when that child was found. Otherwise
 * bind throws a NullPointerException that names the absent id.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elritra.penjing.R;

public final class WidgetOnlineUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvOnlineUser;

  private WidgetOnlineUserBinding(@NonNull LinearLayout rootView, @NonNull ListView lvOnlineUser) {
    this.rootView = rootView;
    this.lvOnlineUser = lvOnlineUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetOnlineUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetOnlineUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false while still passing parent lets the parent supply layout params
    // without the inflater adding the view. The view is added here only when attachToParent is
    // true, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_online_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetOnlineUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.lv_online_user;
      ListView lvOnlineUser = rootView.findViewById(id);
      if (lvOnlineUser == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of any other type throws
      // ClassCastException here.
      return new WidgetOnlineUserBinding((LinearLayout) rootView, lvOnlineUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
