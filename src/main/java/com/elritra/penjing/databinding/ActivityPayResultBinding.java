/*
 * Binds the pay-result layout to typed view references. inflate builds the view tree from the
 * layout resource and passes its root to bind, which finds an image, two text views and a title
 * bar by id and stores them in final fields. A binding is created only when every lookup succeeds,
 * so callers can use each field without null checks. Otherwise bind throws and names the first id
 * it could not find.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elritra.common.ui.widget.TitleBar;
import com.elritra.penjing.R;

public final class ActivityPayResultBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns. bind casts the given view to
   * LinearLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView resultImg;

  @NonNull
  public final TextView resultTv;

  @NonNull
  public final TextView showDetailTv;

  @NonNull
  public final TitleBar titleBar;

  private ActivityPayResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView resultImg,
      @NonNull TextView resultTv, @NonNull TextView showDetailTv, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.resultImg = resultImg;
    this.resultTv = resultTv;
    this.showDetailTv = showDetailTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false even when attachToParent is true. Here parent
    // only supplies layout params, and the view is added by hand below. That way the value passed
    // to bind is the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_pay_result, parent, false);
    // attachToParent true needs a non-null parent. The one-argument inflate passes null together
    // with false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayResultBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in `id` so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.resultImg;
      ImageView resultImg = rootView.findViewById(id);
      if (resultImg == null) {
        break missingId;
      }

      id = R.id.resultTv;
      TextView resultTv = rootView.findViewById(id);
      if (resultTv == null) {
        break missingId;
      }

      id = R.id.showDetailTv;
      TextView showDetailTv = rootView.findViewById(id);
      if (showDetailTv == null) {
        break missingId;
      }

      // The titleBar id comes from the common module's R class rather than this module's R, so the
      // layout must use that shared id.
      id = com.elritra.common.R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityPayResultBinding((LinearLayout) rootView, resultImg, resultTv,
          showDetailTv, titleBar);
    }
    // This line is reached only through a break, so id holds the first lookup that failed. For
    // example, if resultTv is absent, the two later lookups never run, the image view already
    // found is dropped, and getResourceName turns R.id.resultTv into its full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
