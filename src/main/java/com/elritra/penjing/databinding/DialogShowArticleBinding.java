/*
 * Binds the four TypefaceTextView children of the dialog_show_article layout, which sit under a
 * LinearLayout root. inflate creates the tree and calls bind. bind looks up tv_cancel, tv_content,
 * tv_ensure and tv_title in that order and stops at the first absent one, so only a fully resolved
 * tree reaches the private constructor.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elritra.common.ui.widget.TypefaceTextView;
import com.elritra.penjing.R;

public final class DialogShowArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefaceTextView tvCancel;

  @NonNull
  public final TypefaceTextView tvContent;

  @NonNull
  public final TypefaceTextView tvEnsure;

  @NonNull
  public final TypefaceTextView tvTitle;

  private DialogShowArticleBinding(@NonNull LinearLayout rootView,
      @NonNull TypefaceTextView tvCancel, @NonNull TypefaceTextView tvContent,
      @NonNull TypefaceTextView tvEnsure, @NonNull TypefaceTextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvEnsure = tvEnsure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call. When attachToParent is set, the root is added to
    // parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_show_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowArticleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_cancel;
      // Each cast demands a TypefaceTextView or a subclass. A plain TextView with this id would
      // throw ClassCastException rather than reach the missing-id path.
      TypefaceTextView tvCancel = (TypefaceTextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TypefaceTextView tvContent = (TypefaceTextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ensure;
      TypefaceTextView tvEnsure = (TypefaceTextView) rootView.findViewById(id);
      if (tvEnsure == null) {
        break missingId;
      }

      // As in DialogSelectRefundReasonBinding, the title id is taken from io.rong.imkit.R, not the
      // app's R.
      id = io.rong.imkit.R.id.tv_title;
      TypefaceTextView tvTitle = (TypefaceTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogShowArticleBinding((LinearLayout) rootView, tvCancel, tvContent, tvEnsure,
          tvTitle);
    }
    // Turns the failing id into its resource name, such as package:id/tv_content, so the exception
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
