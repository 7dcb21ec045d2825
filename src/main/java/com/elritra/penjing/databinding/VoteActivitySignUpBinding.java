/*
 * Binds the vote_activity_sign_up layout: a LinearLayout root holding a Button, three EditText
 * fields, a WidgetSelectPicView and a TitleBar. inflate builds the tree and defers to bind. bind
 * looks the six views up once in a fixed order and constructs the holder only if all are found.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elritra.common.ui.widget.TitleBar;
import com.elritra.penjing.R;
import com.elritra.penjing.ui.widget.WidgetSelectPicView;

public final class VoteActivitySignUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCommit;

  @NonNull
  public final EditText descEt;

  @NonNull
  public final EditText detailEt;

  @NonNull
  public final WidgetSelectPicView selectPic;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final EditText titleEt;

  /**
   * Private so instances come only from bind, after every view has been checked for null.
   */
  private VoteActivitySignUpBinding(@NonNull LinearLayout rootView, @NonNull Button btCommit,
      @NonNull EditText descEt, @NonNull EditText detailEt,
      @NonNull WidgetSelectPicView selectPic, @NonNull TitleBar titleBar,
      @NonNull EditText titleEt) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.descEt = descEt;
    this.detailEt = detailEt;
    this.selectPic = selectPic;
    this.titleBar = titleBar;
    this.titleEt = titleEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoteActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no container to resolve against, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoteActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not delegated to the inflater, so root is the inflated layout root, which bind
    // expects.
    View root = inflater.inflate(R.layout.vote_activity_sign_up, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoteActivitySignUpBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in declaration order and the block is left at the first null. If both desc_et
      // and title_et were absent, only desc_et would be reported.
      id = R.id.bt_commit;
      Button btCommit = rootView.findViewById(id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.desc_et;
      EditText descEt = rootView.findViewById(id);
      if (descEt == null) {
        break missingId;
      }

      id = R.id.detail_et;
      EditText detailEt = rootView.findViewById(id);
      if (detailEt == null) {
        break missingId;
      }

      id = R.id.select_pic;
      WidgetSelectPicView selectPic = rootView.findViewById(id);
      if (selectPic == null) {
        break missingId;
      }

      // Resolved from the common module's R class, not this module's.
      id = com.elritra.common.R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_et;
      EditText titleEt = rootView.findViewById(id);
      if (titleEt == null) {
        break missingId;
      }

      return new VoteActivitySignUpBinding((LinearLayout) rootView, btCommit, descEt, detailEt,
          selectPic, titleBar, titleEt);
    }
    // getResourceName expands the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
