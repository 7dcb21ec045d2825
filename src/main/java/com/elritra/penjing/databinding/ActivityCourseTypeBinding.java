/*
 * Binds the activity_course_type layout: two recycler views and a title bar under a
 * ConstraintLayout root. Both inflate overloads hand the new root to bind. bind looks up
 * dataRecyclerView, then the title bar, then typeRecyclerView, and constructs the binding only
 * when all three exist. On the first miss it throws NullPointerException naming that view's ID.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elritra.common.ui.widget.TitleBar;
import com.elritra.penjing.R;

public final class ActivityCourseTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dataRecyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final RecyclerView typeRecyclerView;

  private ActivityCourseTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dataRecyclerView, @NonNull TitleBar titleBar,
      @NonNull RecyclerView typeRecyclerView) {
    this.rootView = rootView;
    this.dataRecyclerView = dataRecyclerView;
    this.titleBar = titleBar;
    this.typeRecyclerView = typeRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller is responsible for adding the returned
    // root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root. addView
    // does any attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_course_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dataRecyclerView;
      RecyclerView dataRecyclerView = rootView.findViewById(id);
      if (dataRecyclerView == null) {
        break missingId;
      }

      // This ID is taken from the com.elritra.common R class.
      id = com.elritra.common.R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.typeRecyclerView;
      RecyclerView typeRecyclerView = rootView.findViewById(id);
      if (typeRecyclerView == null) {
        break missingId;
      }

      // This cast to ConstraintLayout fails with ClassCastException for any other root type.
      return new ActivityCourseTypeBinding((ConstraintLayout) rootView, dataRecyclerView, titleBar,
          typeRecyclerView);
    }
    // id holds the last ID assigned before the break; for example, it holds typeRecyclerView's ID
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
