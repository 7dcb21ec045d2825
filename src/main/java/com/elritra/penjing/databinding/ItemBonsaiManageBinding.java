/*
 * Binds the nine views of the item_bonsai_manage layout: eight come from the tree and one is the
 * FrameLayout root itself, exposed again as the public field rl. The inflate overloads build the
 * tree and delegate to bind. bind looks up each child in a fixed order and calls the private
 * constructor only when all of them are present. If any is absent, it throws with the name of the
 * first missing ID.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elritra.common.ui.widget.RectImageView;
import com.elritra.common.ui.widget.TypefaceTextView;
import com.elritra.penjing.R;

public final class ItemBonsaiManageBinding implements ViewBinding {
  /**
   * Holds the same object as rl, since bind casts rootView to FrameLayout for both.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Resolved through the common module's R class, unlike the other children, which use this
   * module's IDs.
   */
  @NonNull
  public final RectImageView ivBg;

  /**
   * Typed as a plain View, so any view class under iv_bg_black satisfies the lookup.
   */
  @NonNull
  public final View ivBgBlack;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Never looked up by ID, so bind cannot report it as missing; it fails only if the root is not a
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout rl;

  @NonNull
  public final TypefaceTextView tvBonsaiName;

  @NonNull
  public final TypefaceTextView tvEdit;

  @NonNull
  public final TypefaceTextView tvMasterName;

  @NonNull
  public final TypefaceTextView tvSub;

  private ItemBonsaiManageBinding(@NonNull FrameLayout rootView, @NonNull RectImageView ivBg,
      @NonNull View ivBgBlack, @NonNull ImageView ivSelect, @NonNull FrameLayout rl,
      @NonNull TypefaceTextView tvBonsaiName, @NonNull TypefaceTextView tvEdit,
      @NonNull TypefaceTextView tvMasterName, @NonNull TypefaceTextView tvSub) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivBgBlack = ivBgBlack;
    this.ivSelect = ivSelect;
    this.rl = rl;
    this.tvBonsaiName = tvBonsaiName;
    this.tvEdit = tvEdit;
    this.tvMasterName = tvMasterName;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBonsaiManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonsaiManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only parent's layout params reach the root here; adding it to parent is left to the
    // attachToParent check.
    View root = inflater.inflate(R.layout.item_bonsai_manage, parent, false);
    // attachToParent set to true with a null parent makes addView fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBonsaiManageBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup jumps past the constructor to the throw, and id still names that view.
    // For example, if tv_edit were absent, tv_bonsai_name would already have been found but the
    // message would name tv_edit.
    missingId: {
      id = com.elritra.common.R.id.iv_bg;
      RectImageView ivBg = rootView.findViewById(com.elritra.common.R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bg_black;
      View ivBgBlack = rootView.findViewById(R.id.iv_bg_black);
      if (ivBgBlack == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(R.id.iv_select);
      if (ivSelect == null) {
        break missingId;
      }

      // The root layout itself is the "rl" view
      FrameLayout rl = (FrameLayout) rootView;

      id = R.id.tv_bonsai_name;
      TypefaceTextView tvBonsaiName = rootView.findViewById(R.id.tv_bonsai_name);
      if (tvBonsaiName == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TypefaceTextView tvEdit = rootView.findViewById(R.id.tv_edit);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_master_name;
      TypefaceTextView tvMasterName = rootView.findViewById(R.id.tv_master_name);
      if (tvMasterName == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TypefaceTextView tvSub = rootView.findViewById(R.id.tv_sub);
      if (tvSub == null) {
        break missingId;
      }

      // rootView and rl are passed as the same FrameLayout instance, so getRoot() and the rl field
      // return one object.
      return new ItemBonsaiManageBinding((FrameLayout) rootView, ivBg, ivBgBlack, ivSelect, rl,
          tvBonsaiName, tvEdit, tvMasterName, tvSub);
    }
    // getResourceName gives the full resource name of the ID that failed, which goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
