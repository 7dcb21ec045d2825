/*
 * Binds the vote_activity_enteries_detail layout: a banner, three texts, a share row, a title bar
 * and a vote text, held in final fields under a LinearLayout root. inflate creates the layout and
 * passes its root to bind. bind resolves seven required views by id in a fixed order, and any null
 * result aborts with an exception naming that id. A returned binding therefore always has every
 * field set.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elritra.common.ui.widget.TitleBar;
import com.elritra.penjing.R;
import com.youth.banner.Banner;

public final class VoteActivityEnteriesDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the Banner widget from com.youth.banner, so the layout's view with this id must be of
   * that type.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView voteTv;

  private VoteActivityEnteriesDetailBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull TextView contentTv, @NonNull TextView detailTv, @NonNull TextView nameTv,
      @NonNull LinearLayout shareLayout, @NonNull TitleBar titleBar, @NonNull TextView voteTv) {
    this.rootView = rootView;
    this.banner = banner;
    this.contentTv = contentTv;
    this.detailTv = detailTv;
    this.nameTv = nameTv;
    this.shareLayout = shareLayout;
    this.titleBar = titleBar;
    this.voteTv = voteTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoteActivityEnteriesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoteActivityEnteriesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind needs; the parent is
    // attached separately only when requested.
    View root = inflater.inflate(R.layout.vote_activity_enteries_detail, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoteActivityEnteriesDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // First lookup, so banner is the id reported when several views are missing.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.detailTv;
      TextView detailTv = rootView.findViewById(id);
      if (detailTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      LinearLayout shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      // The only id here taken from com.elritra.common.R; the rest come from this module's R.
      id = com.elritra.common.R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Looked up last, after the title bar, so a missing voteTv is reported only when all six
      // earlier views exist.
      id = R.id.voteTv;
      TextView voteTv = rootView.findViewById(id);
      if (voteTv == null) {
        break missingId;
      }

      // The root is cast rather than found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new VoteActivityEnteriesDetailBinding((LinearLayout) rootView, banner, contentTv,
          detailTv, nameTv, shareLayout, titleBar, voteTv);
    }
    // Builds the message from the id of the failed lookup, e.g. shareLayout's full resource name
    // when it is the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
