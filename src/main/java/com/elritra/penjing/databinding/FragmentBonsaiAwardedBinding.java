/*
 * Binds the fragment_bonsai_awarded layout, whose root is a MultipleStatusView. bind casts the
 * root once, then looks up the RecyclerView and the tvNohite text view, throwing on the first one
 * that is missing. As a result, rootView and multipleStatusView name the same object.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elritra.common.ui.widget.MultipleStatusView;
import com.elritra.common.ui.widget.TypefaceTextView;
import com.elritra.penjing.R;

public final class FragmentBonsaiAwardedBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusView rootView;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TypefaceTextView tvNohite;

  /**
   * bind passes the same view as both rootView and multipleStatusView.
   */
  private FragmentBonsaiAwardedBinding(@NonNull MultipleStatusView rootView,
      @NonNull MultipleStatusView multipleStatusView, @NonNull RecyclerView recyclerView,
      @NonNull TypefaceTextView tvNohite) {
    this.rootView = rootView;
    this.multipleStatusView = multipleStatusView;
    this.recyclerView = recyclerView;
    this.tvNohite = tvNohite;
  }

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonsaiAwardedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonsaiAwardedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_bonsai_awarded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonsaiAwardedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout is itself the status view.
      MultipleStatusView multipleStatusView = (MultipleStatusView) rootView;

      // id is first assigned here because the root cast needs no lookup. A root that is not a
      // MultipleStatusView throws ClassCastException before any id is checked.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_nohite;
      TypefaceTextView tvNohite = (TypefaceTextView) rootView.findViewById(id);
      if (tvNohite == null) {
        break missingId;
      }

      // Reached only once both lookups succeed.
      return new FragmentBonsaiAwardedBinding((MultipleStatusView) rootView, multipleStatusView,
          recyclerView, tvNohite);
    }
    // id here is either recyclerView or tv_nohite, whichever was not found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
