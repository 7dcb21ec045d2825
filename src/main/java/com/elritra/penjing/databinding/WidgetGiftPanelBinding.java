/*
 * Wraps widget_gift_panel in a holder with an EditText, a GridView and a TextView under a
 * LinearLayout root. Every inflate path inflates without attaching, adds the root to the parent
 * only when attachToParent is true, and then calls bind. bind resolves edit_gift_num, gv_gift and
 * tv_gift_send in that order. It throws with the resource name of the first one that is absent.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elritra.penjing.R;

public final class WidgetGiftPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editGiftNum;

  @NonNull
  public final GridView gvGift;

  @NonNull
  public final TextView tvGiftSend;

  /**
   * All fields are final and set only here, so a holder's view references stay fixed for its
   * lifetime.
   */
  private WidgetGiftPanelBinding(@NonNull LinearLayout rootView, @NonNull EditText editGiftNum,
      @NonNull GridView gvGift, @NonNull TextView tvGiftSend) {
    this.rootView = rootView;
    this.editGiftNum = editGiftNum;
    this.gvGift = gvGift;
    this.tvGiftSend = tvGiftSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGiftPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGiftPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_gift_panel, parent, false);
    // Attaching needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGiftPanelBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it identifies the view that came
      // back null. For example, if gv_gift is missing, id equals R.id.gv_gift when control reaches
      // the message lines.
      id = R.id.edit_gift_num;
      EditText editGiftNum = rootView.findViewById(id);
      if (editGiftNum == null) {
        break missingId;
      }

      id = R.id.gv_gift;
      GridView gvGift = rootView.findViewById(id);
      if (gvGift == null) {
        break missingId;
      }

      id = R.id.tv_gift_send;
      TextView tvGiftSend = rootView.findViewById(id);
      if (tvGiftSend == null) {
        break missingId;
      }

      // The LinearLayout cast requires that exact root type; a different root throws
      // ClassCastException even when all three children were found.
      return new WidgetGiftPanelBinding((LinearLayout) rootView, editGiftNum, gvGift, tvGiftSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the resource name to the fixed prefix; getResourceName itself throws if the
    // id is unknown to these resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
