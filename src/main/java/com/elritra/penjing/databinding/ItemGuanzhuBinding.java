/*
 * Binds item_guanzhu, a ConstraintLayout root holding a CircleImageView and two TextViews found by
 * tv_collect_status and tv_user_name. Either inflate overload inflates the layout unattached and
 * passes the root to bind. bind resolves all three children by id before the private constructor
 * stores them. A layout that drops or renames any of those ids fails in bind with a
 * NullPointerException rather than leaving a null field.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elritra.common.ui.widget.CircleImageView;
import com.elritra.penjing.R;

/**
 * Binding for item_guanzhu. ivAvatar uses com.elritra.common.ui.widget.CircleImageView, not the
 * live.panel class.
 */
public final class ItemGuanzhuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvCollectStatus;

  @NonNull
  public final TextView tvUserName;

  /**
   * Called only from bind, once every child lookup has returned a view.
   */
  private ItemGuanzhuBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull TextView tvCollectStatus,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvCollectStatus = tvCollectStatus;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuanzhuBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is created without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuanzhuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_guanzhu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuanzhuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are tried in the order iv_avatar, tv_collect_status, tv_user_name, each assigned to id
    // before its lookup, so the break leaves id on the first missing one.
    missingId: {
      id = R.id.iv_avatar;
      // If the view with this id is a different class, the assignment's cast throws
      // ClassCastException instead of breaking out.
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_collect_status;
      TextView tvCollectStatus = rootView.findViewById(id);
      if (tvCollectStatus == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which must match the layout's root element.
      return new ItemGuanzhuBinding((ConstraintLayout) rootView, ivAvatar, tvCollectStatus,
          tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
