/*
 * Holds the two buttons and the text view of the item_cdn_pushurl layout, with the RelativeLayout
 * root returned by getRoot. The inflate overloads create the tree and delegate to bind. bind
 * checks btn_copy, btn_remove and tv_url in that order, and it only builds the binding when all
 * three are found.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elritra.penjing.R;

public final class ItemCdnPushurlBinding implements ViewBinding {
  /**
   * bind casts the supplied root to RelativeLayout, so a different root type throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final Button btnRemove;

  @NonNull
  public final TextView tvUrl;

  private ItemCdnPushurlBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCopy,
      @NonNull Button btnRemove, @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnRemove = btnRemove;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCdnPushurlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCdnPushurlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent only supplies layout params; the addView below does
    // the attaching on request.
    View root = inflater.inflate(R.layout.item_cdn_pushurl, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCdnPushurlBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block on the first null lookup skips the constructor, and id keeps the
    // ID of the view that was not found.
    missingId: {
      id = R.id.btn_copy;
      Button btnCopy = rootView.findViewById(R.id.btn_copy);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      Button btnRemove = rootView.findViewById(R.id.btn_remove);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = rootView.findViewById(R.id.tv_url);
      if (tvUrl == null) {
        break missingId;
      }

      return new ItemCdnPushurlBinding((RelativeLayout) rootView, btnCopy, btnRemove, tvUrl);
    }
    // The resource name of the failing ID is what the exception message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
