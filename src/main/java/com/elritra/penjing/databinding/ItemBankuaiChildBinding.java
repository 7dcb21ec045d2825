/*
 * Binds item_bankuai_child, a FrameLayout root with a RectImageView and two TextViews for a title
 * and a number. bind looks up the three by id and returns the binding only when all are present.
 * Otherwise it throws with the missing id's resource name.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elritra.common.ui.widget.RectImageView;
import com.elritra.penjing.R;

public final class ItemBankuaiChildBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final RectImageView ivBg;

  public final TextView tvChildNum;

  public final TextView tvChildTitle;

  private ItemBankuaiChildBinding(FrameLayout rootView, RectImageView ivBg, TextView tvChildNum,
      TextView tvChildTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvChildNum = tvChildNum;
    this.tvChildTitle = tvChildTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankuaiChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankuaiChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bankuai_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankuaiChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_bg is resolved through another module's R class, while the two TextView ids come from
      // this app's R; all three must be present in this one layout.
      id = com.elritra.common.R.id.iv_bg;
      RectImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      // If the image is present but both TextViews are missing, the message names tv_child_num,
      // because it is checked first.
      id = R.id.tv_child_num;
      TextView tvChildNum = rootView.findViewById(id);
      if (tvChildNum == null) {
        break missingId;
      }

      id = R.id.tv_child_title;
      TextView tvChildTitle = rootView.findViewById(id);
      if (tvChildTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; reached only after all three lookups
      // succeed.
      return new ItemBankuaiChildBinding((FrameLayout) rootView, ivBg, tvChildNum, tvChildTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
