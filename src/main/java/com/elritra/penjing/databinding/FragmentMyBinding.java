/*
 * Holds typed references to the views of the fragment_my layout, so callers can reach them without
 * repeated lookups. An instance comes from one of two routes: inflate builds the layout and
 * delegates to bind, or bind is called directly on a view that is already inflated. bind looks up
 * all nineteen child views by id in a fixed order. It returns a filled object only when every
 * lookup succeeds, and otherwise throws, naming the first missing id. All fields are final, so one
 * instance belongs to one view tree and must be rebuilt if the layout is inflated again.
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

import com.elritra.common.ui.widget.CircleImageView;
import com.elritra.common.ui.widget.TypefaceTextView;
import com.elritra.penjing.R;
import com.elritra.penjing.ui.widget.NormalLineIconView;

public final class FragmentMyBinding implements ViewBinding {
  /**
   * The outermost view of the layout. bind casts the view it is given to LinearLayout, so the
   * layout's root must be a LinearLayout or bind fails with ClassCastException.
   */
  private final LinearLayout rootView;

  public final CircleImageView ivAvatar;

  public final NormalLineIconView lineAbout;

  public final NormalLineIconView lineCollect;

  public final NormalLineIconView lineGoodsCollect;

  public final NormalLineIconView lineInfo;

  public final NormalLineIconView lineInviteCode;

  public final NormalLineIconView lineManage;

  public final NormalLineIconView lineMyComment;

  public final NormalLineIconView lineTiezi;

  public final NormalLineIconView lineXieyi;

  public final NormalLineIconView lineYinsi2;

  public final NormalLineIconView llMyCart;

  /**
   * The five order rows are held as separate fields, and bind requires each one to be present
   * under its own id.
   */
  public final LinearLayout order1Layout;

  public final LinearLayout order2Layout;

  public final LinearLayout order3Layout;

  public final LinearLayout order4Layout;

  public final LinearLayout order5Layout;

  public final TextView showAllTv;

  public final TypefaceTextView tvName;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found in the tree; the constructor stores the references without further checks.
   */
  private FragmentMyBinding(LinearLayout rootView, CircleImageView ivAvatar,
      NormalLineIconView lineAbout, NormalLineIconView lineCollect,
      NormalLineIconView lineGoodsCollect, NormalLineIconView lineInfo,
      NormalLineIconView lineInviteCode, NormalLineIconView lineManage,
      NormalLineIconView lineMyComment, NormalLineIconView lineTiezi, NormalLineIconView lineXieyi,
      NormalLineIconView lineYinsi2, NormalLineIconView llMyCart, LinearLayout order1Layout,
      LinearLayout order2Layout, LinearLayout order3Layout, LinearLayout order4Layout,
      LinearLayout order5Layout, TextView showAllTv, TypefaceTextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.lineAbout = lineAbout;
    this.lineCollect = lineCollect;
    this.lineGoodsCollect = lineGoodsCollect;
    this.lineInfo = lineInfo;
    this.lineInviteCode = lineInviteCode;
    this.lineManage = lineManage;
    this.lineMyComment = lineMyComment;
    this.lineTiezi = lineTiezi;
    this.lineXieyi = lineXieyi;
    this.lineYinsi2 = lineYinsi2;
    this.llMyCart = llMyCart;
    this.order1Layout = order1Layout;
    this.order2Layout = order2Layout;
    this.order3Layout = order3Layout;
    this.order4Layout = order4Layout;
    this.order5Layout = order5Layout;
    this.showAllTv = showAllTv;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout's own root rather
    // than the parent. parent is still passed so the root's layout attributes become matching
    // LayoutParams. Attaching, when requested, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when a lookup fails and control leaves
    // the block, id names exactly the view that was missing.
    int id;
    // Labeled block used as a forward jump: any break goes straight to the error path after the
    // block, and the only normal exit is the return at its end.
    missingId: {
      id = R.id.ivAvatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.lineAbout;
      NormalLineIconView lineAbout = rootView.findViewById(id);
      if (lineAbout == null) {
        break missingId;
      }

      id = R.id.lineCollect;
      NormalLineIconView lineCollect = rootView.findViewById(id);
      if (lineCollect == null) {
        break missingId;
      }

      // The resource ids mix snake_case and camelCase, while the fields are always camelCase, so
      // R.id.line_goods_collect fills lineGoodsCollect.
      id = R.id.line_goods_collect;
      NormalLineIconView lineGoodsCollect = rootView.findViewById(id);
      if (lineGoodsCollect == null) {
        break missingId;
      }

      id = R.id.lineInfo;
      NormalLineIconView lineInfo = rootView.findViewById(id);
      if (lineInfo == null) {
        break missingId;
      }

      id = R.id.line_invite_code;
      NormalLineIconView lineInviteCode = rootView.findViewById(id);
      if (lineInviteCode == null) {
        break missingId;
      }

      id = R.id.line_manage;
      NormalLineIconView lineManage = rootView.findViewById(id);
      if (lineManage == null) {
        break missingId;
      }

      id = R.id.lineMyComment;
      NormalLineIconView lineMyComment = rootView.findViewById(id);
      if (lineMyComment == null) {
        break missingId;
      }

      id = R.id.line_tiezi;
      NormalLineIconView lineTiezi = rootView.findViewById(id);
      if (lineTiezi == null) {
        break missingId;
      }

      id = R.id.line_xieyi;
      NormalLineIconView lineXieyi = rootView.findViewById(id);
      if (lineXieyi == null) {
        break missingId;
      }

      id = R.id.line_yinsi2;
      NormalLineIconView lineYinsi2 = rootView.findViewById(id);
      if (lineYinsi2 == null) {
        break missingId;
      }

      id = R.id.llMyCart;
      NormalLineIconView llMyCart = rootView.findViewById(id);
      if (llMyCart == null) {
        break missingId;
      }

      id = R.id.order1Layout;
      LinearLayout order1Layout = rootView.findViewById(id);
      if (order1Layout == null) {
        break missingId;
      }

      id = R.id.order2Layout;
      LinearLayout order2Layout = rootView.findViewById(id);
      if (order2Layout == null) {
        break missingId;
      }

      id = R.id.order3Layout;
      LinearLayout order3Layout = rootView.findViewById(id);
      if (order3Layout == null) {
        break missingId;
      }

      id = R.id.order4Layout;
      LinearLayout order4Layout = rootView.findViewById(id);
      if (order4Layout == null) {
        break missingId;
      }

      id = R.id.order5Layout;
      LinearLayout order5Layout = rootView.findViewById(id);
      if (order5Layout == null) {
        break missingId;
      }

      id = R.id.showAllTv;
      TextView showAllTv = rootView.findViewById(id);
      if (showAllTv == null) {
        break missingId;
      }

      id = R.id.tvName;
      TypefaceTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null; the cast assumes the root view
      // itself is a LinearLayout.
      return new FragmentMyBinding((LinearLayout) rootView, ivAvatar, lineAbout, lineCollect,
          lineGoodsCollect, lineInfo, lineInviteCode, lineManage, lineMyComment, lineTiezi,
          lineXieyi, lineYinsi2, llMyCart, order1Layout, order2Layout, order3Layout, order4Layout,
          order5Layout, showAllTv, tvName);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name. For example,
    // if tvName is absent, the message carries the full resource name of tvName rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
