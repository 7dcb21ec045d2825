/*
 * Holds typed references to the views of the shop_activity_add_address layout, so callers can
 * reach them without doing their own lookups. Both inflate overloads end in bind, and bind can
 * also be called directly on a view tree that is already inflated. bind looks up thirteen child
 * views by id, in field order, and builds the binding only when all of them are found. Otherwise
 * it throws, naming the first missing id. The root must be a ConstraintLayout, because bind casts
 * it to one.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elritra.common.ui.widget.TitleBar;
import com.elritra.penjing.R;

public final class ShopActivityAddAddressBinding implements ViewBinding {
  /**
   * The view passed to bind and returned by getRoot; every public field below is a view found
   * inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout areaLayout;

  @NonNull
  public final TextView areaTv;

  @NonNull
  public final ImageView defaultImg;

  @NonNull
  public final LinearLayout defaultLayout;

  @NonNull
  public final EditText detailEt;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ShopActivityAddAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout areaLayout, @NonNull TextView areaTv, @NonNull ImageView defaultImg,
      @NonNull LinearLayout defaultLayout, @NonNull EditText detailEt,
      @NonNull LinearLayout detailLayout, @NonNull EditText nameEt,
      @NonNull LinearLayout nameLayout, @NonNull EditText phoneEt,
      @NonNull LinearLayout phoneLayout, @NonNull TextView saveTv, @NonNull TitleBar titleBar,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.areaLayout = areaLayout;
    this.areaTv = areaTv;
    this.defaultImg = defaultImg;
    this.defaultLayout = defaultLayout;
    this.detailEt = detailEt;
    this.detailLayout = detailLayout;
    this.nameEt = nameEt;
    this.nameLayout = nameLayout;
    this.phoneEt = phoneEt;
    this.phoneLayout = phoneLayout;
    this.saveTv = saveTv;
    this.titleBar = titleBar;
    this.viewLine = viewLine;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, the type that bind casts the root to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent until someone adds it
   * to one.
   */
  @NonNull
  public static ShopActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told false here, even when attachToParent is true: the parent only
    // supplies layout params during inflation, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.shop_activity_add_address, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopActivityAddAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.areaLayout;
      LinearLayout areaLayout = rootView.findViewById(id);
      if (areaLayout == null) {
        break missingId;
      }

      id = R.id.areaTv;
      TextView areaTv = rootView.findViewById(id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.defaultImg;
      ImageView defaultImg = rootView.findViewById(id);
      if (defaultImg == null) {
        break missingId;
      }

      id = R.id.defaultLayout;
      LinearLayout defaultLayout = rootView.findViewById(id);
      if (defaultLayout == null) {
        break missingId;
      }

      id = R.id.detailEt;
      EditText detailEt = rootView.findViewById(id);
      if (detailEt == null) {
        break missingId;
      }

      id = R.id.detailLayout;
      LinearLayout detailLayout = rootView.findViewById(id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.nameEt;
      EditText nameEt = rootView.findViewById(id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      LinearLayout nameLayout = rootView.findViewById(id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.phoneEt;
      EditText phoneEt = rootView.findViewById(id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      LinearLayout phoneLayout = rootView.findViewById(id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.saveTv;
      TextView saveTv = rootView.findViewById(id);
      if (saveTv == null) {
        break missingId;
      }

      // The title bar id comes from the common module's R class rather than this module's, so the
      // layout must use that id for the lookup to succeed.
      id = com.elritra.common.R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind gets a root that is not a ConstraintLayout,
      // even if every child view was found.
      return new ShopActivityAddAddressBinding((ConstraintLayout) rootView, areaLayout, areaTv,
          defaultImg, defaultLayout, detailEt, detailLayout, nameEt, nameLayout, phoneEt,
          phoneLayout, saveTv, titleBar, viewLine);
    }
    // getResourceName returns the full package:type/entry form, so a missing viewLine is reported
    // by its id/viewLine entry rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
