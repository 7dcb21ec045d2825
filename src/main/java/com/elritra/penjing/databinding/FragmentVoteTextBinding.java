/*
 * Binds the fragment_vote_text layout, a LinearLayout root with one NestedScrollWebView exposed as
 * mWebView. bind looks up that view by id and throws a NullPointerException naming the id if it is
 * absent.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elritra.penjing.R;
import com.elritra.penjing.ui.widget.NestedScrollWebView;

public final class FragmentVoteTextBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final NestedScrollWebView mWebView;

  private FragmentVoteTextBinding(LinearLayout rootView, NestedScrollWebView mWebView) {
    this.rootView = rootView;
    this.mWebView = mWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoteTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoteTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vote_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoteTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is written as a literal int rather than through R.id, so it must match the value
      // the resource table assigns to the web view's id. If no resource has this value,
      // getResourceName throws Resources.NotFoundException instead of producing the usual message.
      id = 2131296910;
      NestedScrollWebView mWebView = rootView.findViewById(id);
      if (mWebView == null) {
        break missingId;
      }

      // Reached only when the web view was found; the cast requires the root to be a LinearLayout.
      return new FragmentVoteTextBinding((LinearLayout) rootView, mWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
