/*
 * Binds widget_xbanner_item_image, a LinearLayout root, to a holder for a background ImageView and
 * three TypefaceTextViews: tv_master_address, tv_master_intro and tv_master_name. inflate builds
 * the tree and calls bind. bind resolves the four children in order, taking one id from the common
 * module and the rest from this module. It throws a NullPointerException naming the first child it
 * cannot find.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elritra.common.ui.widget.TypefaceTextView;
import com.elritra.penjing.R;

public final class WidgetXbannerItemImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TypefaceTextView tvMasterAddress;

  @NonNull
  public final TypefaceTextView tvMasterIntro;

  @NonNull
  public final TypefaceTextView tvMasterName;

  private WidgetXbannerItemImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull TypefaceTextView tvMasterAddress, @NonNull TypefaceTextView tvMasterIntro,
      @NonNull TypefaceTextView tvMasterName) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvMasterAddress = tvMasterAddress;
    this.tvMasterIntro = tvMasterIntro;
    this.tvMasterName = tvMasterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetXbannerItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached, and its layout_ attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetXbannerItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attachment happens below and only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_xbanner_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetXbannerItemImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // iv_bg comes from com.elritra.common.R, not this module's R, so changing it there changes this
      // lookup.
      id = com.elritra.common.R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      // From here on the ids come from this module's R. A failure reports the id set just before
      // the break, for example tv_master_address if only that view is absent.
      id = R.id.tv_master_address;
      TypefaceTextView tvMasterAddress = rootView.findViewById(id);
      if (tvMasterAddress == null) {
        break missingId;
      }

      id = R.id.tv_master_intro;
      TypefaceTextView tvMasterIntro = rootView.findViewById(id);
      if (tvMasterIntro == null) {
        break missingId;
      }

      id = R.id.tv_master_name;
      TypefaceTextView tvMasterName = rootView.findViewById(id);
      if (tvMasterName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise, even though
      // all four children were found.
      return new WidgetXbannerItemImageBinding((LinearLayout) rootView, ivBg, tvMasterAddress,
          tvMasterIntro, tvMasterName);
    }
    // This line is reached only through a break, so id always holds the lookup that failed, and
    // the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
