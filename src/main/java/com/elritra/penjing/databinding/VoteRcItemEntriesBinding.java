/*
 * Binds the vote_rc_item_entries layout, whose root is a ConstraintLayout holding a RectImageView
 * and four TextViews. The inflate overloads create the tree and pass it to bind. bind resolves all
 * five children once, so later updates read fields instead of searching the tree.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elritra.common.ui.widget.RectImageView;
import com.elritra.penjing.R;

public final class VoteRcItemEntriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RectImageView ivBg;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvVote;

  private VoteRcItemEntriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RectImageView ivBg, @NonNull TextView tvAmount, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvVote) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvVote = tvVote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root; its type is fixed by the cast in bind.
    return rootView;
  }

  @NonNull
  public static VoteRcItemEntriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoteRcItemEntriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent while keeping the inflater's attach flag false lets the root's layout_
    // attributes be resolved against that parent, while the inflater still returns the root
    // itself.
    View root = inflater.inflate(R.layout.vote_rc_item_entries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoteRcItemEntriesBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // iv_bg comes from the common module's R class; the remaining ids come from this module's.
      id = com.elritra.common.R.id.iv_bg;
      RectImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      // tv_name and tv_num are searched only within this root's subtree, so the same ids used in
      // other layouts do not clash.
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

      id = R.id.tv_vote;
      TextView tvVote = rootView.findViewById(id);
      if (tvVote == null) {
        break missingId;
      }

      return new VoteRcItemEntriesBinding((ConstraintLayout) rootView, ivBg, tvAmount, tvName,
          tvNum, tvVote);
    }
    // Reached only by a break from the block above; id names the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
