/*
 * Binds item_danmu, a LinearLayout root whose children are a content TextView, a CircleImageView,
 * a nested LinearLayout and a TextView found by tv_usernickname. Inflating always goes through
 * bind, which looks the four children up in a fixed order. It only constructs the binding after
 * all four are present. Code that fills these views keeps the binding and reads its public fields
 * rather than searching the tree again.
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

/**
 * Binding for item_danmu. image is the CircleImageView from com.elritra.penjing.live.panel, not the
 * one in com.elritra.common.ui.widget.
 */
public final class ItemDanmuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final CircleImageView image;

  /**
   * A nested LinearLayout found by id under the root, separate from rootView.
   */
  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final TextView tvUsernickname;

  private ItemDanmuBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull CircleImageView image, @NonNull LinearLayout linearContent,
      @NonNull TextView tvUsernickname) {
    this.rootView = rootView;
    this.content = content;
    this.image = image;
    this.linearContent = linearContent;
    this.tvUsernickname = tvUsernickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDanmuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDanmuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so root is this layout's own root. With attachToParent true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_danmu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDanmuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is content, image, linear_content, tv_usernickname, and id is updated before each
    // search, so the first failure is the one reported. For example, if both image and
    // tv_usernickname are absent, the message names image.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      // findViewById is generic, so a view with this id of another class fails here with
      // ClassCastException at the assignment rather than returning null.
      CircleImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.linear_content;
      LinearLayout linearContent = rootView.findViewById(id);
      if (linearContent == null) {
        break missingId;
      }

      id = R.id.tv_usernickname;
      TextView tvUsernickname = rootView.findViewById(id);
      if (tvUsernickname == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to pass.
      return new ItemDanmuBinding((LinearLayout) rootView, content, image, linearContent,
          tvUsernickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
