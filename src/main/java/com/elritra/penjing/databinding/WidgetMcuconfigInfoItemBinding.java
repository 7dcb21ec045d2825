/*
 * Wraps the widget_mcuconfig_info_item layout, a LinearLayout with five TextViews: tvName plus
 * tvH, tvW, tvX and tvY. The inflate overloads create the view tree and bind finds each TextView
 * by id. bind returns a binding holding all five, or throws with the name of the first missing
 * one.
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

public final class WidgetMcuconfigInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All five fields are plain TextViews; this class only hands them out and sets no text itself.
   */
  @NonNull
  public final TextView tvH;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvW;

  @NonNull
  public final TextView tvX;

  @NonNull
  public final TextView tvY;

  private WidgetMcuconfigInfoItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvH,
      @NonNull TextView tvName, @NonNull TextView tvW, @NonNull TextView tvX,
      @NonNull TextView tvY) {
    this.rootView = rootView;
    this.tvH = tvH;
    this.tvName = tvName;
    this.tvW = tvW;
    this.tvX = tvX;
    this.tvY = tvY;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMcuconfigInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMcuconfigInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns this layout's root even when a parent is
    // given, which is the view bind expects to receive.
    View root = inflater.inflate(R.layout.widget_mcuconfig_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMcuconfigInfoItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to the single error path below with break,
    // while the success path returns from inside the block.
    missingId: {
      id = R.id.tv_h;
      TextView tvH = rootView.findViewById(id);
      if (tvH == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_w;
      TextView tvW = rootView.findViewById(id);
      if (tvW == null) {
        break missingId;
      }

      id = R.id.tv_x;
      TextView tvX = rootView.findViewById(id);
      if (tvX == null) {
        break missingId;
      }

      id = R.id.tv_y;
      TextView tvY = rootView.findViewById(id);
      if (tvY == null) {
        break missingId;
      }

      return new WidgetMcuconfigInfoItemBinding((LinearLayout) rootView, tvH, tvName, tvW, tvX,
          tvY);
    }
    // Example: with tv_h, tv_name and tv_w found but tv_x missing, id is R.id.tv_x and the message
    // ends with its id/tv_x resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
