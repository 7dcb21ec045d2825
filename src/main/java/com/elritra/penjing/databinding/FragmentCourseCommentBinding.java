/*
 * Binds the fragment_course_comment layout: an EditText, an inner LinearLayout named ll and a
 * TextView, all under a LinearLayout root. inflate builds the tree and calls bind. bind resolves
 * et_content, ll and tv_commit in order and throws NullPointerException naming the first missing
 * id.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elritra.penjing.R;

public final class FragmentCourseCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvCommit;

  private FragmentCourseCommentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull LinearLayout ll, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ll = ll;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. The add below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_course_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = (EditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      // findViewById checks rootView itself first, so if the root carried the ll id, ll and
      // rootView would be the same view.
      id = R.id.ll;
      LinearLayout ll = (LinearLayout) rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = (TextView) rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed, and the root cast needs a LinearLayout.
      return new FragmentCourseCommentBinding((LinearLayout) rootView, etContent, ll, tvCommit);
    }
    // id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
