/*
 * Holds the views of item_course_type_item: a LinearLayout root with two TextViews found by
 * tv_line and tv_type_title. The inflate overloads inflate the layout and delegate to bind. bind
 * finds both TextViews under the root and returns a binding, or throws naming the first id not
 * found.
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

public final class ItemCourseTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvTypeTitle;

  private ItemCourseTypeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLine,
      @NonNull TextView tvTypeTitle) {
    this.rootView = rootView;
    this.tvLine = tvLine;
    this.tvTypeTitle = tvTypeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout's own root view.
    // attachToParent then decides whether addView is called on parent, which must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.item_course_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseTypeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findViewById searches rootView and its descendants, and a null result at either step breaks
    // out. For example, finding tv_line but not tv_type_title leaves id = R.id.tv_type_title for
    // the message.
    missingId: {
      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      TextView tvTypeTitle = rootView.findViewById(id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a LinearLayout for the cast.
      return new ItemCourseTypeItemBinding((LinearLayout) rootView, tvLine, tvTypeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
