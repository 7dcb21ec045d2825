/*
 * Binds the tie-zi details layout. inflate creates the view tree, and bind looks up seventeen
 * child views by id: a Barrier, an EditText, three TextViews, two ImageViews, two LineViews, a
 * nested LinearLayout, a MultipleStatusView, a NineGridTestLayout, a RecyclerView, a title bar and
 * three custom widgets. The binding is built only after every lookup has succeeded, so each public
 * final field refers to a view present in the inflated tree. A missing view makes bind throw a
 * NullPointerException naming the first failed id; getRoot returns the LinearLayout root.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elritra.common.ui.widget.LineView;
import com.elritra.common.ui.widget.MultipleStatusView;
import com.elritra.common.ui.widget.TitleBar;
import com.elritra.common.ui.widget.nine.NineGridTestLayout;
import com.elritra.penjing.R;
import com.elritra.penjing.ui.widget.WidgetHeaderTieZiDetialsView;
import com.elritra.penjing.ui.widget.WidgetHeaderTopicListView;
import com.elritra.penjing.ui.widget.WidgetTieZiDetialsFounctionView;

public final class ActivityTieZiDetialsBinding implements ViewBinding {
  /**
   * Top-level view and the value of getRoot. bind casts whatever view it is given to LinearLayout
   * to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper, but it is a View and is found with findViewById like any
   * other child, so the layout must give it this id.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final WidgetTieZiDetialsFounctionView founctionView;

  @NonNull
  public final WidgetHeaderTieZiDetialsView headerUserView;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final ImageView ivSingle;

  @NonNull
  public final LineView line;

  @NonNull
  public final LineView line2;

  /**
   * Looked up by id and typed LinearLayout. A view with this id but a different class fails in
   * bind with ClassCastException, not the missing-view exception.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final NineGridTestLayout ninePic;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final WidgetHeaderTopicListView topicInfoView;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvConetnt;

  @NonNull
  public final TextView tvHite;

  /**
   * The constructor is private, so instances come only from bind, which passes views it has
   * already checked for null.
   */
  private ActivityTieZiDetialsBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier,
      @NonNull EditText etContent, @NonNull WidgetTieZiDetialsFounctionView founctionView,
      @NonNull WidgetHeaderTieZiDetialsView headerUserView, @NonNull ImageView ivPlayer,
      @NonNull ImageView ivSingle, @NonNull LineView line, @NonNull LineView line2,
      @NonNull LinearLayout ll, @NonNull MultipleStatusView multipleStatusView,
      @NonNull NineGridTestLayout ninePic, @NonNull RecyclerView recyclerView,
      @NonNull TitleBar titleBar, @NonNull WidgetHeaderTopicListView topicInfoView,
      @NonNull TextView tvCommit, @NonNull TextView tvConetnt, @NonNull TextView tvHite) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.etContent = etContent;
    this.founctionView = founctionView;
    this.headerUserView = headerUserView;
    this.ivPlayer = ivPlayer;
    this.ivSingle = ivSingle;
    this.line = line;
    this.line2 = line2;
    this.ll = ll;
    this.multipleStatusView = multipleStatusView;
    this.ninePic = ninePic;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.topicInfoView = topicInfoView;
    this.tvCommit = tvCommit;
    this.tvConetnt = tvConetnt;
    this.tvHite = tvHite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTieZiDetialsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no container. The inflated view gets no parent layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTieZiDetialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater call never attaches. parent only supplies layout params, and attaching is done
    // below, so bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_tie_zi_detials, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTieZiDetialsBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in `id` so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the field names, and the first miss ends the
      // search. Each findViewById result is cast to the declared type, so a view with the right id
      // but the wrong class throws ClassCastException before reaching the null check.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.founction_view;
      WidgetTieZiDetialsFounctionView founctionView = rootView.findViewById(id);
      if (founctionView == null) {
        break missingId;
      }

      id = R.id.header_user_view;
      WidgetHeaderTieZiDetialsView headerUserView = rootView.findViewById(id);
      if (headerUserView == null) {
        break missingId;
      }

      id = R.id.iv_player;
      ImageView ivPlayer = rootView.findViewById(id);
      if (ivPlayer == null) {
        break missingId;
      }

      id = R.id.iv_single;
      ImageView ivSingle = rootView.findViewById(id);
      if (ivSingle == null) {
        break missingId;
      }

      id = R.id.line;
      LineView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      LineView line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.multiple_status_view;
      MultipleStatusView multipleStatusView = rootView.findViewById(id);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = R.id.nine_pic;
      NineGridTestLayout ninePic = rootView.findViewById(id);
      if (ninePic == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The only id here taken from the common module's R class; the layout must use that shared
      // titleBar id.
      id = com.elritra.common.R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.topic_info_view;
      WidgetHeaderTopicListView topicInfoView = rootView.findViewById(id);
      if (topicInfoView == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_conetnt;
      TextView tvConetnt = rootView.findViewById(id);
      if (tvConetnt == null) {
        break missingId;
      }

      id = R.id.tv_hite;
      TextView tvHite = rootView.findViewById(id);
      if (tvHite == null) {
        break missingId;
      }

      // All seventeen views were found. The root is cast to LinearLayout, so a layout with another
      // root type fails with ClassCastException.
      return new ActivityTieZiDetialsBinding((LinearLayout) rootView, barrier, etContent,
          founctionView, headerUserView, ivPlayer, ivSingle, line, line2, ll, multipleStatusView,
          ninePic, recyclerView, titleBar, topicInfoView, tvCommit, tvConetnt, tvHite);
    }
    // For example, a failure at tv_hite means the sixteen earlier views were found and discarded.
    // id is R.id.tv_hite, and the message carries its full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
