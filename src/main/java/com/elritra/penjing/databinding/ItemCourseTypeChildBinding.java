/*
 * Wraps the item_course_type_child layout, whose root is a LinearLayout holding a RectImageView
 * and a TextView found by tv_child_name. inflate builds the view tree and bind collects the two
 * children into final fields, so holders of this binding read them directly. The two ids come from
 * two different R classes. bind throws a NullPointerException naming whichever id is absent first.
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

public final class ItemCourseTypeChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RectImageView ivBg;

  @NonNull
  public final TextView tvChildName;

  /**
   * Private; instances exist only through bind, so both child fields are never null.
   */
  private ItemCourseTypeChildBinding(@NonNull LinearLayout rootView,
      @NonNull RectImageView ivBg, @NonNull TextView tvChildName) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvChildName = tvChildName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseTypeChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes from XML are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseTypeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call, so the returned view is always this layout's
    // root. The parent is added to only when attachToParent is true, and must then be non-null.
    View root = inflater.inflate(R.layout.item_course_type_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseTypeChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This id comes from the com.elritra.common module's R class, so the layout must use that shared
      // id name.
      id = com.elritra.common.R.id.iv_bg;
      RectImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_child_name;
      TextView tvChildName = rootView.findViewById(id);
      if (tvChildName == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast fail with ClassCastException.
      return new ItemCourseTypeChildBinding((LinearLayout) rootView, ivBg, tvChildName);
    }
    // Reached only through a break, so id is the id of the first child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
