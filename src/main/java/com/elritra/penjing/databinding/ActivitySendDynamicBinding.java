/*
 * Binds the send-dynamic layout. inflate creates the view tree, and bind finds seven views by id:
 * a commit button, a WidgetSelectPicView, a title bar, two topic TextViews and two EditTexts. bind
 * then hands them to the private constructor. A binding exists only when every lookup succeeds;
 * otherwise bind throws a NullPointerException naming the first id that was not found. getRoot
 * returns the LinearLayout at the top of the tree.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elritra.common.ui.widget.TitleBar;
import com.elritra.penjing.R;
import com.elritra.penjing.ui.widget.WidgetSelectPicView;

public final class ActivitySendDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCommit;

  @NonNull
  public final WidgetSelectPicView selectPic;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSelectTopic;

  @NonNull
  public final TextView tvSelectTopic2;

  /**
   * Typed as EditText despite the tv prefix. The field type follows the class bind expects at
   * R.id.tv_tiezi_content, and a view of another class there fails with ClassCastException.
   */
  @NonNull
  public final EditText tvTieziContent;

  /**
   * Also an EditText, found last in bind, so it is the last view reported missing when several are
   * absent.
   */
  @NonNull
  public final EditText tvTieziTitle;

  private ActivitySendDynamicBinding(@NonNull LinearLayout rootView, @NonNull Button btCommit,
      @NonNull WidgetSelectPicView selectPic, @NonNull TitleBar titleBar,
      @NonNull TextView tvSelectTopic, @NonNull TextView tvSelectTopic2,
      @NonNull EditText tvTieziContent, @NonNull EditText tvTieziTitle) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.selectPic = selectPic;
    this.titleBar = titleBar;
    this.tvSelectTopic = tvSelectTopic;
    this.tvSelectTopic2 = tvSelectTopic2;
    this.tvTieziContent = tvTieziContent;
    this.tvTieziTitle = tvTieziTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call. parent serves only for layout params, and the
    // manual addView below keeps the inflated root as the view passed to bind.
    View root = inflater.inflate(R.layout.activity_send_dynamic, parent, false);
    // This branch requires a non-null parent; the one-argument inflate avoids it by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendDynamicBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in `id` so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bt_commit;
      Button btCommit = rootView.findViewById(id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.select_pic;
      WidgetSelectPicView selectPic = rootView.findViewById(id);
      if (selectPic == null) {
        break missingId;
      }

      // titleBar uses the common module's id and sits between ids from this module's R. The order
      // affects only which missing view gets reported first.
      id = com.elritra.common.R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_select_topic;
      TextView tvSelectTopic = rootView.findViewById(id);
      if (tvSelectTopic == null) {
        break missingId;
      }

      id = R.id.tv_select_topic2;
      TextView tvSelectTopic2 = rootView.findViewById(id);
      if (tvSelectTopic2 == null) {
        break missingId;
      }

      id = R.id.tv_tiezi_content;
      EditText tvTieziContent = rootView.findViewById(id);
      if (tvTieziContent == null) {
        break missingId;
      }

      id = R.id.tv_tiezi_title;
      EditText tvTieziTitle = rootView.findViewById(id);
      if (tvTieziTitle == null) {
        break missingId;
      }

      // All seven lookups succeeded; the root is cast to LinearLayout, so another root type fails
      // with ClassCastException.
      return new ActivitySendDynamicBinding((LinearLayout) rootView, btCommit, selectPic, titleBar,
          tvSelectTopic, tvSelectTopic2, tvTieziContent, tvTieziTitle);
    }
    // For example, if tv_select_topic2 is absent, btCommit through tvSelectTopic were already
    // found but are dropped. id then holds R.id.tv_select_topic2, whose full resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
