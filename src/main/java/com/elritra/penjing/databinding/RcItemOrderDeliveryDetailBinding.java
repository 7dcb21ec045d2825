/*
 * Binds rc_item_order_delivery_detail, a RelativeLayout root with eight required children: two
 * images, a content layout, three TextViews and two plain Views. inflate builds the tree and
 * passes it to bind. bind looks each child up under its declared type, in a fixed order, and
 * either constructs the holder or throws a NullPointerException naming the first ID it could not
 * find. Every field is final and set once in the constructor.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elritra.penjing.R;

public final class RcItemOrderDeliveryDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDelivery;

  /**
   * A second, separate ImageView with ID img_delivery_1; it is looked up independently of
   * imgDelivery.
   */
  @NonNull
  public final ImageView imgDelivery1;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so a view of any class with this ID satisfies bind.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineBottom;

  private RcItemOrderDeliveryDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDelivery, @NonNull ImageView imgDelivery1,
      @NonNull LinearLayout layoutContent, @NonNull TextView tvContent, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull View viewLine, @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.imgDelivery = imgDelivery;
    this.imgDelivery1 = imgDelivery1;
    this.layoutContent = layoutContent;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewLineBottom = viewLineBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcItemOrderDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcItemOrderDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent, if given, only shapes the root's layout params. addView
    // then adds the root when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.rc_item_order_delivery_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcItemOrderDeliveryDetailBinding bind(@NonNull View rootView) {
    // On a failed lookup, id names the missing view.
    int id;
    // Lookups run img_delivery, img_delivery_1, layout_content, tv_content, tv_time, tv_title,
    // view_line, view_line_bottom; only the first failure is reported.
    missingId: {
      id = R.id.img_delivery;
      ImageView imgDelivery = rootView.findViewById(id);
      if (imgDelivery == null) {
        break missingId;
      }

      id = R.id.img_delivery_1;
      ImageView imgDelivery1 = rootView.findViewById(id);
      if (imgDelivery1 == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Because the assignment target is View, this lookup fails only on absence, never on class
      // mismatch.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = rootView.findViewById(id);
      if (viewLineBottom == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout to match getRoot; another root type throws
      // ClassCastException.
      return new RcItemOrderDeliveryDetailBinding((RelativeLayout) rootView, imgDelivery,
          imgDelivery1, layoutContent, tvContent, tvTime, tvTitle, viewLine, viewLineBottom);
    }
    // Converts the last id tried, the one that came back null, into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
