/*
 * Binds the shop_acitivity_goods_detail layout, a LinearLayout root with a title bar, a Banner, a
 * WebView, a RecyclerView and the text views, image, containers and plain views around them.
 * inflate builds the hierarchy and always hands its root to bind. bind checks 25 child ids in
 * declaration order and then calls the private constructor, so a binding exists only when all of
 * them were found. The root is exposed twice, as getRoot() and as rootLayout.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elritra.common.ui.widget.TitleBar;
import com.elritra.penjing.R;
import com.youth.banner.Banner;

public final class ShopAcitivityGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addCartTv;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView buyTv;

  @NonNull
  public final ImageView collectImg;

  @NonNull
  public final LinearLayout collectLayout;

  @NonNull
  public final TextView collectTv;

  @NonNull
  public final TextView commentNumTv;

  @NonNull
  public final RecyclerView commentRc;

  @NonNull
  public final LinearLayout customLayout;

  @NonNull
  public final TextView goodsDetailTipTv;

  @NonNull
  public final WebView mWebView;

  @NonNull
  public final LinearLayout originalPriceLayout;

  @NonNull
  public final TextView originalPriceTv;

  @NonNull
  public final TextView priceTv;

  /**
   * Not found by id: bind assigns the cast root view here, so rootLayout == getRoot() holds for
   * every constructed binding.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout serviceLayout;

  @NonNull
  public final TextView serviceTv;

  @NonNull
  public final LinearLayout showCommentLayout;

  @NonNull
  public final LinearLayout skuLayout;

  @NonNull
  public final TextView skuTv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView titleTv;

  /**
   * Typed only as View, so the layout may use any View subclass for view_f7, view_f7_2, view_line
   * and view_line_2; callers get no narrower type without a cast.
   */
  @NonNull
  public final View viewF7;

  @NonNull
  public final View viewF72;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Takes the root plus the 26 public views; only bind calls it, after each lookup passed its null
   * check, so no field of a built binding is null.
   */
  private ShopAcitivityGoodsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addCartTv, @NonNull Banner banner, @NonNull TextView buyTv,
      @NonNull ImageView collectImg, @NonNull LinearLayout collectLayout,
      @NonNull TextView collectTv, @NonNull TextView commentNumTv,
      @NonNull RecyclerView commentRc, @NonNull LinearLayout customLayout,
      @NonNull TextView goodsDetailTipTv, @NonNull WebView mWebView,
      @NonNull LinearLayout originalPriceLayout, @NonNull TextView originalPriceTv,
      @NonNull TextView priceTv, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout serviceLayout, @NonNull TextView serviceTv,
      @NonNull LinearLayout showCommentLayout, @NonNull LinearLayout skuLayout,
      @NonNull TextView skuTv, @NonNull TitleBar titleBar, @NonNull TextView titleTv,
      @NonNull View viewF7, @NonNull View viewF72, @NonNull View viewLine, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.addCartTv = addCartTv;
    this.banner = banner;
    this.buyTv = buyTv;
    this.collectImg = collectImg;
    this.collectLayout = collectLayout;
    this.collectTv = collectTv;
    this.commentNumTv = commentNumTv;
    this.commentRc = commentRc;
    this.customLayout = customLayout;
    this.goodsDetailTipTv = goodsDetailTipTv;
    this.mWebView = mWebView;
    this.originalPriceLayout = originalPriceLayout;
    this.originalPriceTv = originalPriceTv;
    this.priceTv = priceTv;
    this.rootLayout = rootLayout;
    this.serviceLayout = serviceLayout;
    this.serviceTv = serviceTv;
    this.showCommentLayout = showCommentLayout;
    this.skuLayout = skuLayout;
    this.skuTv = skuTv;
    this.titleBar = titleBar;
    this.titleTv = titleTv;
    this.viewF7 = viewF7;
    this.viewF72 = viewF72;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopAcitivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the root's layout_ attributes have no parent to be resolved against, and
    // the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopAcitivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the LinearLayout root that bind expects rather
    // than the parent.
    View root = inflater.inflate(R.layout.shop_acitivity_goods_detail, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopAcitivityGoodsDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each of the 25 lookups sets id first, so the first null leaves the block with id naming that
    // view and later ids are neither searched nor reported. Example: if comment_rc is absent, the
    // seven ids before it are found, id ends as R.id.comment_rc, and custom_layout onward are
    // skipped.
    missingId: {
      id = R.id.add_cart_tv;
      TextView addCartTv = rootView.findViewById(id);
      if (addCartTv == null) {
        break missingId;
      }

      id = R.id.banner;
      // findViewById is generic, so a view with this id that is not a Banner fails here with
      // ClassCastException rather than being treated as missing; the same holds for every typed
      // lookup below.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.buy_tv;
      TextView buyTv = rootView.findViewById(id);
      if (buyTv == null) {
        break missingId;
      }

      id = R.id.collect_img;
      ImageView collectImg = rootView.findViewById(id);
      if (collectImg == null) {
        break missingId;
      }

      id = R.id.collect_layout;
      LinearLayout collectLayout = rootView.findViewById(id);
      if (collectLayout == null) {
        break missingId;
      }

      id = R.id.collect_tv;
      TextView collectTv = rootView.findViewById(id);
      if (collectTv == null) {
        break missingId;
      }

      id = R.id.commentNumTv;
      TextView commentNumTv = rootView.findViewById(id);
      if (commentNumTv == null) {
        break missingId;
      }

      id = R.id.comment_rc;
      RecyclerView commentRc = rootView.findViewById(id);
      if (commentRc == null) {
        break missingId;
      }

      id = R.id.custom_layout;
      LinearLayout customLayout = rootView.findViewById(id);
      if (customLayout == null) {
        break missingId;
      }

      id = R.id.goodsDetailTipTv;
      TextView goodsDetailTipTv = rootView.findViewById(id);
      if (goodsDetailTipTv == null) {
        break missingId;
      }

      id = R.id.m_web_view;
      WebView mWebView = rootView.findViewById(id);
      if (mWebView == null) {
        break missingId;
      }

      id = R.id.original_price_layout;
      LinearLayout originalPriceLayout = rootView.findViewById(id);
      if (originalPriceLayout == null) {
        break missingId;
      }

      id = R.id.original_price_tv;
      TextView originalPriceTv = rootView.findViewById(id);
      if (originalPriceTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      // The root takes no lookup; casting it throws ClassCastException if it is not a
      // LinearLayout, and the same cast is repeated when the binding is constructed.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.service_layout;
      LinearLayout serviceLayout = rootView.findViewById(id);
      if (serviceLayout == null) {
        break missingId;
      }

      id = R.id.service_tv;
      TextView serviceTv = rootView.findViewById(id);
      if (serviceTv == null) {
        break missingId;
      }

      id = R.id.show_comment_layout;
      LinearLayout showCommentLayout = rootView.findViewById(id);
      if (showCommentLayout == null) {
        break missingId;
      }

      id = R.id.sku_layout;
      LinearLayout skuLayout = rootView.findViewById(id);
      if (skuLayout == null) {
        break missingId;
      }

      id = R.id.sku_tv;
      TextView skuTv = rootView.findViewById(id);
      if (skuTv == null) {
        break missingId;
      }

      // This id is defined in the com.elritra.common R class, so the layout has to reference that id
      // rather than a local one.
      id = com.elritra.common.R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view_f7;
      View viewF7 = rootView.findViewById(id);
      if (viewF7 == null) {
        break missingId;
      }

      id = R.id.view_f7_2;
      View viewF72 = rootView.findViewById(id);
      if (viewF72 == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      // All 25 lookups succeeded here; rootLayout and the first argument are the same object.
      return new ShopAcitivityGoodsDetailBinding((LinearLayout) rootView, addCartTv, banner, buyTv,
          collectImg, collectLayout, collectTv, commentNumTv, commentRc, customLayout,
          goodsDetailTipTv, mWebView, originalPriceLayout, originalPriceTv, priceTv, rootLayout,
          serviceLayout, serviceTv, showCommentLayout, skuLayout, skuTv, titleBar, titleTv, viewF7,
          viewF72, viewLine, viewLine2);
    }
    // Only reached by a break; the missing view is reported as a NullPointerException carrying its
    // resource name, for the example above a name ending in id/comment_rc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
