/*
 * Binds widget_add_bonsai_first_view, a LinearLayout holding an EditText, two NormalLineView rows
 * and a RecyclerView. inflate builds the tree and hands it to bind. bind checks all four views and
 * constructs the holder only when none is missing.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elritra.penjing.R;
import com.elritra.penjing.ui.widget.NormalLineView;

public final class WidgetAddBonsaiFirstViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInfo;

  @NonNull
  public final NormalLineView lineAuthor;

  @NonNull
  public final NormalLineView lineName;

  @NonNull
  public final RecyclerView recyclerView;

  private WidgetAddBonsaiFirstViewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInfo, @NonNull NormalLineView lineAuthor,
      @NonNull NormalLineView lineName, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.etInfo = etInfo;
    this.lineAuthor = lineAuthor;
    this.lineName = lineName;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static WidgetAddBonsaiFirstViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAddBonsaiFirstViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of attachToParent, so inflate returns the layout root
    // that bind must receive.
    View root = inflater.inflate(R.layout.widget_add_bonsai_first_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAddBonsaiFirstViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order is et_info, line_author, line_name, recyclerView. The first null stops the
      // block, leaving id on that view for the message.
      id = R.id.et_info;
      EditText etInfo = rootView.findViewById(id);
      if (etInfo == null) {
        break missingId;
      }

      id = R.id.line_author;
      NormalLineView lineAuthor = rootView.findViewById(id);
      if (lineAuthor == null) {
        break missingId;
      }

      id = R.id.line_name;
      NormalLineView lineName = rootView.findViewById(id);
      if (lineName == null) {
        break missingId;
      }

      // Only this root's subtree is searched, so a recyclerView id elsewhere on the screen is not
      // matched.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new WidgetAddBonsaiFirstViewBinding((LinearLayout) rootView, etInfo, lineAuthor,
          lineName, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached after a break; reports the missing view by resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
