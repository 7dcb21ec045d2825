/*
 * Finds four child views in the item_bonsai layout once and keeps them in final fields, with the
 * LinearLayout root returned by getRoot. Both inflate overloads build the view tree and pass it to
 * bind. bind can also be called on a tree inflated elsewhere. The private constructor runs only
 * after every lookup has succeeded, so a binding object never holds a null view.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elritra.common.ui.widget.RectImageView;
import com.elritra.common.ui.widget.TypefaceTextView;
import com.elritra.penjing.R;

public final class ItemBonsaiBinding implements ViewBinding {
  /**
   * bind casts the supplied view to LinearLayout, so a root of another type fails with
   * ClassCastException before any field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up with an ID from the common module's R class; the other three views use this module's
   * R.
   */
  @NonNull
  public final RectImageView ivBg;

  @NonNull
  public final TypefaceTextView tvBonsaiName;

  @NonNull
  public final TypefaceTextView tvMasterName;

  @NonNull
  public final TypefaceTextView tvSub;

  private ItemBonsaiBinding(@NonNull LinearLayout rootView, @NonNull RectImageView ivBg,
      @NonNull TypefaceTextView tvBonsaiName, @NonNull TypefaceTextView tvMasterName,
      @NonNull TypefaceTextView tvSub) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvBonsaiName = tvBonsaiName;
    this.tvMasterName = tvMasterName;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBonsaiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonsaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false still gives the root layout params built by
    // that parent, and leaves adding the view to the attachToParent check below.
    View root = inflater.inflate(R.layout.item_bonsai, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBonsaiBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor call. id always
    // holds the ID of the lookup that failed, so a missing tv_sub is reported as tv_sub even
    // though the three earlier views were found.
    missingId: {
      id = com.elritra.common.R.id.iv_bg;
      RectImageView ivBg = rootView.findViewById(com.elritra.common.R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_bonsai_name;
      TypefaceTextView tvBonsaiName = rootView.findViewById(R.id.tv_bonsai_name);
      if (tvBonsaiName == null) {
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

      return new ItemBonsaiBinding((LinearLayout) rootView, ivBg, tvBonsaiName, tvMasterName, tvSub);
    }
    // getResourceName yields the package:type/entry form of the ID for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
