/*
 * Binds the topic-list layout. inflate creates the view tree, and bind finds a title bar, using
 * the common module's id, and a WidgetHeaderTopicListView. bind returns a binding only when both
 * are present and otherwise throws a NullPointerException naming the missing id. getRoot returns
 * the LinearLayout root.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elritra.common.ui.widget.TitleBar;
import com.elritra.penjing.R;
import com.elritra.penjing.ui.widget.WidgetHeaderTopicListView;

public final class ActivityTopicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final WidgetHeaderTopicListView topicHeaderView;

  private ActivityTopicListBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
      @NonNull WidgetHeaderTopicListView topicHeaderView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.topicHeaderView = topicHeaderView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the inflater returns the layout root, not the parent.
    // parent only lends layout params, and the addView below attaches it when asked.
    View root = inflater.inflate(R.layout.activity_topic_list, parent, false);
    // A true attachToParent needs a non-null parent; the one-argument inflate passes null with
    // false and skips this.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicListBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in `id` so a missing view can be reported by name.
    int id;
    missingId: {
      // The title bar is checked first, so if both views are missing only titleBar is named in the
      // exception.
      id = com.elritra.common.R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.topic_header_view;
      WidgetHeaderTopicListView topicHeaderView = rootView.findViewById(id);
      if (topicHeaderView == null) {
        break missingId;
      }

      // Both views were found; the cast requires the layout's root to be a LinearLayout, otherwise
      // ClassCastException is thrown here.
      return new ActivityTopicListBinding((LinearLayout) rootView, titleBar, topicHeaderView);
    }
    // Reached only after a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
