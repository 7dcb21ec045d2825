/*
 * Wraps the widget_course_type_chile_header_view layout in a typed holder. inflate loads the
 * layout without attaching it and adds it to a parent only when asked. It then passes the root to
 * bind, which looks up the one required child, tv_child_hite, and pairs it with the root. The
 * holder stores these two references and nothing else.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elritra.penjing.R;

public final class WidgetCourseTypeChileHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvChildHite;

  private WidgetCourseTypeChileHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvChildHite) {
    this.rootView = rootView;
    this.tvChildHite = tvChildHite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCourseTypeChileHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCourseTypeChileHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the inflater itself never attaches the root, so the addView below
    // is the only attach step. A true flag with a null parent fails with NullPointerException at
    // that call.
    View root = inflater.inflate(R.layout.widget_course_type_chile_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCourseTypeChileHeaderViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_child_hite;
      TextView tvChildHite = rootView.findViewById(id);
      if (tvChildHite == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after the lookup has already succeeded.
      return new WidgetCourseTypeChileHeaderViewBinding((ConstraintLayout) rootView, tvChildHite);
    }
    // id still holds the value set just before the break, so the message names the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
