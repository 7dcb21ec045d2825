/*
 * Binds item_member, whose RelativeLayout root holds a CircleImageView from the live.panel package
 * and two TextViews found by tv_member_name and tv_option. Both inflate overloads inflate without
 * attaching, optionally add the root to a parent, and finish in bind. bind resolves the three
 * children in order. It either returns a fully populated binding or throws, naming the first id it
 * could not find.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elritra.penjing.R;
import com.elritra.penjing.live.panel.CircleImageView;

public final class ItemMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivMemberAvatar;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvOption;

  /**
   * Private; bind passes it only views that were all found under the same root.
   */
  private ItemMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivMemberAvatar, @NonNull TextView tvMemberName,
      @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.ivMemberAvatar = ivMemberAvatar;
    this.tvMemberName = tvMemberName;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent by addView, so parent must be
    // non-null. false leaves placing the root to the caller.
    View root = inflater.inflate(R.layout.item_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tv_member_name is absent, the lookup breaks before tv_option is tried, leaving id =
    // R.id.tv_member_name for the message.
    missingId: {
      id = R.id.iv_member_avatar;
      CircleImageView ivMemberAvatar = rootView.findViewById(id);
      if (ivMemberAvatar == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      TextView tvMemberName = rootView.findViewById(id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tv_option;
      TextView tvOption = rootView.findViewById(id);
      if (tvOption == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemMemberBinding((RelativeLayout) rootView, ivMemberAvatar, tvMemberName,
          tvOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
