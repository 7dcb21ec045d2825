/*
 * Binds the fragment_tiezi layout, a LinearLayout root holding a MultipleStatusView and a
 * RecyclerView. inflate creates the view tree and passes its root to bind. bind finds both
 * children by id and throws a NullPointerException naming the first id it cannot find.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elritra.common.ui.widget.MultipleStatusView;
import com.elritra.penjing.R;

public final class FragmentTieziBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MultipleStatusView multipleStatusView;

  public final RecyclerView recyclerView;

  private FragmentTieziBinding(LinearLayout rootView, MultipleStatusView multipleStatusView,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.multipleStatusView = multipleStatusView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTieziBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTieziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root, which bind needs;
    // attaching happens through addView only when requested.
    View root = inflater.inflate(R.layout.fragment_tiezi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTieziBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so the error path after the block can report which view
    // was absent.
    int id;
    missingId: {
      id = R.id.multipleStatusView;
      MultipleStatusView multipleStatusView = rootView.findViewById(id);
      if (multipleStatusView == null) {
        break missingId;
      }

      // Looked up after multipleStatusView, so if both are missing the message names only
      // multipleStatusView.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentTieziBinding((LinearLayout) rootView, multipleStatusView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
