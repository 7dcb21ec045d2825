/*
 * Binds the vote_rc_item_rank layout: a LinearLayout root with a CircleImageView, two ImageViews
 * and four TextViews. bind fills all seven fields in one pass, and both inflate overloads end in
 * bind. As a result, any instance holds a non-null reference for every view.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elritra.common.ui.widget.CircleImageView;
import com.elritra.penjing.R;

public final class VoteRcItemRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final ImageView imgHg;

  @NonNull
  public final ImageView imgRank;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvVotes;

  /**
   * Private; the only caller is bind, after every lookup has returned non-null.
   */
  private VoteRcItemRankBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgAvatar, @NonNull ImageView imgHg, @NonNull ImageView imgRank,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvRank,
      @NonNull TextView tvVotes) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgHg = imgHg;
    this.imgRank = imgRank;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvRank = tvRank;
    this.tvVotes = tvVotes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoteRcItemRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoteRcItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment is done by addView, so the returned root is this
    // layout's root in both cases.
    View root = inflater.inflate(R.layout.vote_rc_item_rank, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoteRcItemRankBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Seven lookups run in sequence and each sets id first. When, say, img_rank is missing, id
      // holds img_rank at the break and tv_name onward are never searched.
      id = R.id.img_avatar;
      CircleImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_hg;
      ImageView imgHg = rootView.findViewById(id);
      if (imgHg == null) {
        break missingId;
      }

      id = R.id.img_rank;
      ImageView imgRank = rootView.findViewById(id);
      if (imgRank == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_votes;
      TextView tvVotes = rootView.findViewById(id);
      if (tvVotes == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, else ClassCastException is thrown.
      return new VoteRcItemRankBinding((LinearLayout) rootView, imgAvatar, imgHg, imgRank, tvName,
          tvNum, tvRank, tvVotes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the missing view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
