/*
 * Wraps widget_host_panel in a holder for a CircleImageView and six TextViews under a LinearLayout
 * root. inflate creates the root detached and attaches it only when attachToParent is true, then
 * calls bind. bind resolves iv_host_avatar, tv_fans, tv_focus, tv_focus_num, tv_gift, tv_host_name
 * and tv_zan in that order. The holder is built only if all seven are non-null; otherwise an
 * exception names the first absent id.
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
import com.elritra.penjing.live.panel.CircleImageView;

public final class WidgetHostPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This CircleImageView is the one imported from com.elritra.penjing.live.panel, not the one in
   * com.elritra.common.ui.widget. The layout's view must be this class for the lookup's cast to
   * pass.
   */
  @NonNull
  public final CircleImageView ivHostAvatar;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvFocusNum;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvHostName;

  @NonNull
  public final TextView tvZan;

  /**
   * Private, with seven arguments where six share the TextView type. Their order must match the
   * call in bind, or fields would silently point at the wrong views.
   */
  private WidgetHostPanelBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHostAvatar, @NonNull TextView tvFans, @NonNull TextView tvFocus,
      @NonNull TextView tvFocusNum, @NonNull TextView tvGift, @NonNull TextView tvHostName,
      @NonNull TextView tvZan) {
    this.rootView = rootView;
    this.ivHostAvatar = ivHostAvatar;
    this.tvFans = tvFans;
    this.tvFocus = tvFocus;
    this.tvFocusNum = tvFocusNum;
    this.tvGift = tvGift;
    this.tvHostName = tvHostName;
    this.tvZan = tvZan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHostPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHostPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_host_panel, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetHostPanelBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in declaration order. If tv_focus and tv_zan are both missing, id is
      // R.id.tv_focus at the break, so only tv_focus is named.
      id = R.id.iv_host_avatar;
      CircleImageView ivHostAvatar = rootView.findViewById(id);
      if (ivHostAvatar == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = rootView.findViewById(id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      TextView tvFocus = rootView.findViewById(id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_focus_num;
      TextView tvFocusNum = rootView.findViewById(id);
      if (tvFocusNum == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = rootView.findViewById(id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_host_name;
      TextView tvHostName = rootView.findViewById(id);
      if (tvHostName == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      TextView tvZan = rootView.findViewById(id);
      if (tvZan == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new WidgetHostPanelBinding((LinearLayout) rootView, ivHostAvatar, tvFans, tvFocus,
          tvFocusNum, tvGift, tvHostName, tvZan);
    }
    // Converts the int id into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
