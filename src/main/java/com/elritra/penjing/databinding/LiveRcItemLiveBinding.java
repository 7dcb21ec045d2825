/*
 * Binds one item of a live list, built on a ConstraintLayout root, exposing its background image,
 * status container and three text views. The inflate overloads create the layout and pass its root
 * to bind, which finds five children in a fixed order. It builds an instance only when all exist;
 * the first missing one raises an exception carrying its resource name.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elritra.common.ui.widget.RectImageView;
import com.elritra.common.ui.widget.TypefaceTextView;
import com.elritra.penjing.R;

@SuppressWarnings("unused")
public final class LiveRcItemLiveBinding implements ViewBinding {

  /**
   * Typed as ConstraintLayout because bind casts the root to that class; a layout with another
   * root type fails the cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RectImageView ivBg;

  @NonNull
  public final LinearLayout layoutLiveStatus;

  @NonNull
  public final TypefaceTextView tvLiveName;

  @NonNull
  public final TypefaceTextView tvLiveNo;

  @NonNull
  public final TextView tvLiveStatus;

  private LiveRcItemLiveBinding(@NonNull ConstraintLayout rootView, @NonNull RectImageView ivBg,
      @NonNull LinearLayout layoutLiveStatus, @NonNull TypefaceTextView tvLiveName,
      @NonNull TypefaceTextView tvLiveNo, @NonNull TextView tvLiveStatus) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.layoutLiveStatus = layoutLiveStatus;
    this.tvLiveName = tvLiveName;
    this.tvLiveNo = tvLiveNo;
    this.tvLiveStatus = tvLiveStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRcItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRcItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout params
    // from it. The view is added to parent only when attachToParent is true, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.live_rc_item_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRcItemLiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id comes from the common module's resource class rather than this module's, so the
      // layout must use the id declared there for the lookup to succeed.
      id = com.elritra.common.R.id.iv_bg;
      RectImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.layout_live_status;
      LinearLayout layoutLiveStatus = rootView.findViewById(id);
      if (layoutLiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_live_name;
      TypefaceTextView tvLiveName = rootView.findViewById(id);
      if (tvLiveName == null) {
        break missingId;
      }

      id = R.id.tv_live_no;
      TypefaceTextView tvLiveNo = rootView.findViewById(id);
      if (tvLiveNo == null) {
        break missingId;
      }

      id = R.id.tv_live_status;
      TextView tvLiveStatus = rootView.findViewById(id);
      if (tvLiveStatus == null) {
        break missingId;
      }

      return new LiveRcItemLiveBinding((ConstraintLayout) rootView, ivBg, layoutLiveStatus,
          tvLiveName, tvLiveNo, tvLiveStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
