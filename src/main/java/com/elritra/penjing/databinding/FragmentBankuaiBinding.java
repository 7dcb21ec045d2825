/*
 * Binds the views of the fragment_bankuai layout: a MultipleStatusView, a RecyclerView and three
 * TextViews under a LinearLayout root. inflate creates the tree and calls bind, which resolves the
 * five children in order. bind builds the binding only when all five exist; otherwise it throws
 * NullPointerException with the resource name of the first missing id.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elritra.common.ui.widget.MultipleStatusView;
import com.elritra.penjing.R;

public final class FragmentBankuaiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMemberNum;

  @NonNull
  public final TextView tvTodayNum;

  @NonNull
  public final TextView tvTotalNum;

  private FragmentBankuaiBinding(@NonNull LinearLayout rootView,
      @NonNull MultipleStatusView multipleStatusView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvMemberNum, @NonNull TextView tvTodayNum, @NonNull TextView tvTotalNum) {
    this.rootView = rootView;
    this.multipleStatusView = multipleStatusView;
    this.recyclerView = recyclerView;
    this.tvMemberNum = tvMemberNum;
    this.tvTodayNum = tvTodayNum;
    this.tvTotalNum = tvTotalNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankuaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankuaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only shapes the layout parameters. Adding to parent
    // happens below and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bankuai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankuaiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike FragmentBonsaiAwardedBinding, the status view here is a child found by id, not the
      // root itself.
      id = R.id.multipleStatusView;
      MultipleStatusView multipleStatusView = (MultipleStatusView) rootView.findViewById(id);
      if (multipleStatusView == null) {
        break missingId;
      }

      // findViewById searches rootView and its descendants and returns one view. If the id appears
      // more than once, only one of those views is bound.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_member_num;
      TextView tvMemberNum = (TextView) rootView.findViewById(id);
      if (tvMemberNum == null) {
        break missingId;
      }

      id = R.id.tv_today_num;
      TextView tvTodayNum = (TextView) rootView.findViewById(id);
      if (tvTodayNum == null) {
        break missingId;
      }

      // tv_total_num is the last check; passing it means every field is non-null.
      id = R.id.tv_total_num;
      TextView tvTotalNum = (TextView) rootView.findViewById(id);
      if (tvTotalNum == null) {
        break missingId;
      }

      return new FragmentBankuaiBinding((LinearLayout) rootView, multipleStatusView, recyclerView,
          tvMemberNum, tvTodayNum, tvTotalNum);
    }
    // Runs only after a break, and id still holds the resource id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
