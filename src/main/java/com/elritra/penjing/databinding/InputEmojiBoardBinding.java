/*
 * Binds the input_emoji_board layout, a LinearLayout root holding an indicator LinearLayout and a
 * ViewPager. inflate builds the tree and calls bind, which requires both children and throws
 * naming the first missing id. The fields can be marked non-null because bind never constructs the
 * object when a lookup fails.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.elritra.penjing.R;

public final class InputEmojiBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * indicator is typed as a plain LinearLayout, so this class adds no content to it; anything
   * shown there comes from its callers or the layout.
   */
  @NonNull
  public final LinearLayout indicator;

  @NonNull
  public final ViewPager viewPager;

  private InputEmojiBoardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout indicator,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputEmojiBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputEmojiBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.input_emoji_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputEmojiBoardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicator;
      LinearLayout indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      // Searched after indicator. findViewById searches the whole subtree, so the ViewPager may
      // sit at any depth under the root.
      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new InputEmojiBoardBinding((LinearLayout) rootView, indicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
