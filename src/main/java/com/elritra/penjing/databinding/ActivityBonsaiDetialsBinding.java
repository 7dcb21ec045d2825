/*
 * Gathers the fourteen child views of activity_bonsai_detials into one binding over a
 * RelativeLayout root: header widgets, an author row, a bonsai info row, a tab layout, a list and
 * a toolbar. inflate builds the tree, and bind looks up all fourteen children in field order. The
 * object is built only when each child is found; the first missing one is named in a
 * NullPointerException. The ids come from this app's R class, the common module's R class and
 * another package's R class, besides literal ints.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.elritra.common.ui.widget.CircleImageView;
import com.elritra.common.ui.widget.TypefaceTextView;
import com.elritra.penjing.R;

public final class ActivityBonsaiDetialsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flChange;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout llAuthor;

  @NonNull
  public final LinearLayout llBonsaiInfo;

  @NonNull
  public final CommonTabLayout mTabLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TypefaceTextView tvAuthor;

  @NonNull
  public final TypefaceTextView tvAuthor1;

  @NonNull
  public final TypefaceTextView tvBonsaiInfo;

  @NonNull
  public final TypefaceTextView tvBonsaiName;

  @NonNull
  public final TypefaceTextView tvTitle;

  /**
   * Takes fourteen child references plus the root, which bind supplies in the same order as the
   * fields.
   */
  private ActivityBonsaiDetialsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flChange, @NonNull ImageView imgLeft,
      @NonNull CircleImageView ivAvatar, @NonNull LinearLayout llAuthor,
      @NonNull LinearLayout llBonsaiInfo, @NonNull CommonTabLayout mTabLayout,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout titleBar, @NonNull Toolbar toolbar,
      @NonNull TypefaceTextView tvAuthor, @NonNull TypefaceTextView tvAuthor1,
      @NonNull TypefaceTextView tvBonsaiInfo, @NonNull TypefaceTextView tvBonsaiName,
      @NonNull TypefaceTextView tvTitle) {
    this.rootView = rootView;
    this.flChange = flChange;
    this.imgLeft = imgLeft;
    this.ivAvatar = ivAvatar;
    this.llAuthor = llAuthor;
    this.llBonsaiInfo = llBonsaiInfo;
    this.mTabLayout = mTabLayout;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
    this.tvAuthor = tvAuthor;
    this.tvAuthor1 = tvAuthor1;
    this.tvBonsaiInfo = tvBonsaiInfo;
    this.tvBonsaiName = tvBonsaiName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBonsaiDetialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBonsaiDetialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the attach is done separately, after inflation, when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bonsai_detials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind can also wrap a tree that is already inflated, provided its root is a RelativeLayout and
   * all fourteen ids are present.
   */
  @NonNull
  public static ActivityBonsaiDetialsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = 2131296603;
      FrameLayout flChange = rootView.findViewById(id);
      if (flChange == null) {
        break missingId;
      }

      id = 2131296685;
      ImageView imgLeft = rootView.findViewById(id);
      if (imgLeft == null) {
        break missingId;
      }

      id = 2131296728;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // llAuthor and llBonsaiInfo use named ids from this app's R class, unlike the literal ids
      // around them; both kinds are looked up the same way.
      id = R.id.ll_author;
      LinearLayout llAuthor = rootView.findViewById(id);
      if (llAuthor == null) {
        break missingId;
      }

      id = R.id.ll_bonsai_info;
      LinearLayout llBonsaiInfo = rootView.findViewById(id);
      if (llBonsaiInfo == null) {
        break missingId;
      }

      id = 2131296909;
      CommonTabLayout mTabLayout = rootView.findViewById(id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = 2131297248;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The other bindings use this shared id for a TitleBar, but here the found view is assigned
      // to a LinearLayout variable. A view of an unrelated type fails with ClassCastException
      // rather than taking the missing-view path.
      id = com.elritra.common.R.id.titleBar;
      LinearLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = 2131297446;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131297487;
      TypefaceTextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = 2131297488;
      TypefaceTextView tvAuthor1 = rootView.findViewById(id);
      if (tvAuthor1 == null) {
        break missingId;
      }

      id = 2131297489;
      TypefaceTextView tvBonsaiInfo = rootView.findViewById(id);
      if (tvBonsaiInfo == null) {
        break missingId;
      }

      id = 2131297490;
      TypefaceTextView tvBonsaiName = rootView.findViewById(id);
      if (tvBonsaiName == null) {
        break missingId;
      }

      // tvTitle's id comes from another package's R class, so the layout must reuse that package's
      // id for its title text.
      id = io.rong.imkit.R.id.tv_title;
      TypefaceTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached once all fourteen lookups returned views. The arguments must follow the
      // constructor's parameter order; several share the TypefaceTextView type, so a swap would
      // still compile.
      return new ActivityBonsaiDetialsBinding((RelativeLayout) rootView, flChange, imgLeft,
          ivAvatar, llAuthor, llBonsaiInfo, mTabLayout, recyclerView, titleBar, toolbar, tvAuthor,
          tvAuthor1, tvBonsaiInfo, tvBonsaiName, tvTitle);
    }
    // Example: if recyclerView is missing, the message names recyclerView's id, and titleBar
    // through tvTitle are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
