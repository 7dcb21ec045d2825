/*
 * Gives typed access to the item_tiezi_sigin layout: header and function widgets, one
 * RectImageView and a content TextView under a LinearLayout root. inflate inflates the layout,
 * adds it to the parent only on request, then calls bind. bind resolves each child by id, or
 * throws with the name of the first one missing.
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

import com.elritra.common.ui.widget.RectImageView;
import com.elritra.penjing.R;
import com.elritra.penjing.ui.widget.WidgetTieZiItemFounctionView;
import com.elritra.penjing.ui.widget.WidgetTieZiItemHeaderView;

public final class ItemTieziSiginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WidgetTieZiItemFounctionView founctionView;

  @NonNull
  public final WidgetTieZiItemHeaderView headerView;

  @NonNull
  public final RectImageView ivSinglePic;

  @NonNull
  public final TextView tvContent;

  private ItemTieziSiginBinding(@NonNull LinearLayout rootView,
      @NonNull WidgetTieZiItemFounctionView founctionView,
      @NonNull WidgetTieZiItemHeaderView headerView, @NonNull RectImageView ivSinglePic,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.founctionView = founctionView;
    this.headerView = headerView;
    this.ivSinglePic = ivSinglePic;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTieziSiginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped and the returned view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTieziSiginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tiezi_sigin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTieziSiginBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its last value survives a break and can be named
    // in the exception.
    int id;
    missingId: {
      id = R.id.founction_view;
      WidgetTieZiItemFounctionView founctionView = rootView.findViewById(id);
      if (founctionView == null) {
        break missingId;
      }

      id = R.id.header_view;
      WidgetTieZiItemHeaderView headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.iv_single_pic;
      // findViewById casts to the declared type. A plain ImageView carrying this id throws
      // ClassCastException here rather than being reported as missing.
      RectImageView ivSinglePic = rootView.findViewById(id);
      if (ivSinglePic == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Every lookup has passed by this point. The cast assumes the root is a LinearLayout and
      // throws ClassCastException otherwise.
      return new ItemTieziSiginBinding((LinearLayout) rootView, founctionView, headerView,
          ivSinglePic, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
