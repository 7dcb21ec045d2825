/*
 * Binds the fragment_master_info layout: a LinearLayout root with two RecyclerViews and three
 * TypefaceTextViews. bind finds the five children by id, stopping with NullPointerException at the
 * first missing one, and the private constructor keeps them as public final fields.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elritra.common.ui.widget.TypefaceTextView;
import com.elritra.penjing.R;

public final class FragmentMasterInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A second list, separate from recyclerView, under its own id recyclerView2; the two are looked
   * up independently.
   */
  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TypefaceTextView tvAddress;

  @NonNull
  public final TypefaceTextView tvSub;

  @NonNull
  public final TypefaceTextView tvTouxie;

  private FragmentMasterInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2,
      @NonNull TypefaceTextView tvAddress, @NonNull TypefaceTextView tvSub,
      @NonNull TypefaceTextView tvTouxie) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.tvAddress = tvAddress;
    this.tvSub = tvSub;
    this.tvTouxie = tvTouxie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMasterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMasterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here unless attachToParent is true, since only the addView call
    // dereferences it.
    View root = inflater.inflate(R.layout.fragment_master_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMasterInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Checked in the order recyclerView, recyclerView2, tv_address, tv_sub, tv_touxie; with tv_sub
    // missing, for example, id is R.id.tv_sub when control leaves the block.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TypefaceTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TypefaceTextView tvSub = rootView.findViewById(id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tv_touxie;
      TypefaceTextView tvTouxie = rootView.findViewById(id);
      if (tvTouxie == null) {
        break missingId;
      }

      // Cast to LinearLayout only once every child has been found.
      return new FragmentMasterInfoBinding((LinearLayout) rootView, recyclerView, recyclerView2,
          tvAddress, tvSub, tvTouxie);
    }
    // The resource name, not the int, goes into the message, so the failing view can be read in
    // the stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
