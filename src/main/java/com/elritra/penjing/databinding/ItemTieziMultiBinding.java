/*
 * Gives typed access to the item_tiezi_multi layout: a header widget, a function widget, a text
 * view and a NineGridTestLayout under a LinearLayout root. inflate inflates the layout, attaches
 * it to the parent only when asked, and passes the root to bind. bind resolves the four children
 * by id in field order and stops at the first one missing, so a returned holder never has a null
 * field.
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

import com.elritra.common.ui.widget.nine.NineGridTestLayout;
import com.elritra.penjing.R;
import com.elritra.penjing.ui.widget.WidgetTieZiItemFounctionView;
import com.elritra.penjing.ui.widget.WidgetTieZiItemHeaderView;

public final class ItemTieziMultiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WidgetTieZiItemFounctionView founctionView;

  @NonNull
  public final WidgetTieZiItemHeaderView headerView;

  @NonNull
  public final NineGridTestLayout ninePic;

  @NonNull
  public final TextView tvContent;

  private ItemTieziMultiBinding(@NonNull LinearLayout rootView,
      @NonNull WidgetTieZiItemFounctionView founctionView,
      @NonNull WidgetTieZiItemHeaderView headerView, @NonNull NineGridTestLayout ninePic,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.founctionView = founctionView;
    this.headerView = headerView;
    this.ninePic = ninePic;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTieziMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTieziMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still gives the root layout params for
    // that parent type, and attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_tiezi_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTieziMultiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order founction_view, header_view, nine_pic, tv_content. If both
      // header_view and tv_content are missing, the exception names header_view because that check
      // comes first.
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

      id = R.id.nine_pic;
      NineGridTestLayout ninePic = rootView.findViewById(id);
      if (ninePic == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemTieziMultiBinding((LinearLayout) rootView, founctionView, headerView, ninePic,
          tvContent);
    }
    // Reached only by a break. id still holds the failing lookup's id, which getResourceName turns
    // into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
