/*
 * Wraps the widget_login_panel layout in typed references to a login Button, a username EditText,
 * back and header ImageViews, and a title TextView. The inflate overloads build the tree, and bind
 * resolves the five views by id into final fields.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elritra.penjing.R;

public final class WidgetLoginPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText evUsername;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvTitle;

  private WidgetLoginPanelBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText evUsername, @NonNull ImageView ivBack, @NonNull ImageView ivHeader,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.evUsername = evUsername;
    this.ivBack = ivBack;
    this.ivHeader = ivHeader;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, the top of the inflated tree. Adding
    // or removing this view places or removes the whole panel.
    return rootView;
  }

  @NonNull
  public static WidgetLoginPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLoginPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R.layout.widget_login_panel selects the XML resource. Its root element and the ids looked up
    // below must stay in step with this class, or bind throws at runtime.
    View root = inflater.inflate(R.layout.widget_login_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLoginPanelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups are ordered btn_login, ev_username, iv_back, iv_header, tv_title. With btn_login
    // present and ev_username missing, the break leaves id at R.id.ev_username and the exception
    // names it.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.ev_username;
      EditText evUsername = rootView.findViewById(id);
      if (evUsername == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new WidgetLoginPanelBinding((LinearLayout) rootView, btnLogin, evUsername, ivBack,
          ivHeader, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
