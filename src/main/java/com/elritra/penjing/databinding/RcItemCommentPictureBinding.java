/*
 * Holds the single required child of rc_item_comment_picture, a RectImageView with ID rectImg,
 * under a ConstraintLayout root. inflate builds the tree and passes it to bind, which checks that
 * the child exists before constructing the holder.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elritra.common.ui.widget.RectImageView;
import com.elritra.penjing.R;

public final class RcItemCommentPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RectImageView rectImg;

  private RcItemCommentPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull RectImageView rectImg) {
    this.rootView = rootView;
    this.rectImg = rectImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcItemCommentPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcItemCommentPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView below, not by the inflater, so attachToParent set
    // to true with a null parent fails there.
    View root = inflater.inflate(R.layout.rc_item_comment_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcItemCommentPictureBinding bind(@NonNull View rootView) {
    // On a failed lookup, id names the missing view.
    int id;
    missingId: {
      id = R.id.rectImg;
      RectImageView rectImg = rootView.findViewById(id);
      if (rectImg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout to match getRoot's return type.
      return new RcItemCommentPictureBinding((ConstraintLayout) rootView, rectImg);
    }
    // id is only ever set to R.id.rectImg, so a failure here always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
