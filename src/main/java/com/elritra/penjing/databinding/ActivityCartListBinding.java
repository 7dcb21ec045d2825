/*
 * Holds typed references to the views of the activity_cart_list layout, so callers can reach them
 * without repeating lookups. A caller either inflates the layout through one of the two inflate
 * overloads, which both end in bind, or passes an already inflated root to bind directly. bind
 * looks up twelve child views by ID and builds the instance only when every one is found.
 * Otherwise it throws, naming the first ID it could not find. The fields are final and set once,
 * so an instance always reflects the views found at bind time.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elritra.common.ui.widget.TitleBar;
import com.elritra.penjing.R;

public final class ActivityCartListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView selectImg;

  @NonNull
  public final TextView selectTv;

  @NonNull
  public final TextView shixiaoTv;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Only bind calls this constructor, so every field of a built instance is non-null.
   */
  private ActivityCartListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout emptyLayout, @NonNull View lineView, @NonNull TextView okTv,
      @NonNull TextView priceTv, @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerView2, @NonNull NestedScrollView scrollView,
      @NonNull ImageView selectImg, @NonNull TextView selectTv, @NonNull TextView shixiaoTv,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.emptyLayout = emptyLayout;
    this.lineView = lineView;
    this.okTv = okTv;
    this.priceTv = priceTv;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.scrollView = scrollView;
    this.selectImg = selectImg;
    this.selectTv = selectTv;
    this.shixiaoTv = shixiaoTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload inflates with no parent, so the root gets no layout params from a parent and is
   * not added to any view hierarchy.
   */
  @NonNull
  public static ActivityCartListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed in, but the inflater is never told to attach, so the parent only
    // supplies layout params for the root. Attaching is done separately below, which also keeps
    // the returned view the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_cart_list, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching. A break out of this labeled block
    // therefore leaves id naming the first view that was not found. Lookups run in this fixed
    // order and stop at the first miss.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.okTv;
      TextView okTv = rootView.findViewById(id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      // This lookup uses an ID from an R class in another library package. The inflated layout
      // must carry a view with that exact resource ID.
      id = io.rong.imkit.R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.select_img;
      ImageView selectImg = rootView.findViewById(id);
      if (selectImg == null) {
        break missingId;
      }

      id = R.id.select_tv;
      TextView selectTv = rootView.findViewById(id);
      if (selectTv == null) {
        break missingId;
      }

      id = R.id.shixiaoTv;
      TextView shixiaoTv = rootView.findViewById(id);
      if (shixiaoTv == null) {
        break missingId;
      }

      // The title bar ID is resolved from the com.elritra.common R class.
      id = com.elritra.common.R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even after all
      // twelve lookups have succeeded.
      return new ActivityCartListBinding((LinearLayout) rootView, bottomLayout, emptyLayout,
          lineView, okTv, priceTv, recyclerView1, recyclerView2, scrollView, selectImg, selectTv,
          shixiaoTv, titleBar);
    }
    // This line is reached only after a break. getResourceName turns the saved ID into
    // package:type/entry form; a missing select_img, for example, gives a name ending in
    // id/select_img. An ID unknown to the resources would make this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
