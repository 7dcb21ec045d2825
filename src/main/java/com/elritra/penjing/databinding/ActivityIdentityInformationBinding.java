/*
 * Holds typed references to the views of the identity information layout, so callers can reach
 * them without repeated lookups. Callers get an instance from inflate, which builds the layout and
 * hands its root to bind, or they call bind directly on a root that is already inflated. bind
 * resolves each required child by id in a fixed order. It either returns a binding whose fields
 * are all non-null, or it throws and names the first id it could not find. Once built, the
 * instance does not change: every field is final and points into the same view tree that getRoot
 * returns.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elritra.common.ui.widget.CircleImageView;
import com.elritra.common.ui.widget.TitleBar;
import com.elritra.common.ui.widget.TypefaceTextView;
import com.elritra.penjing.R;
import com.elritra.penjing.ui.widget.NormalLineView;

/**
 * Field order, constructor parameter order and bind's lookup order match one to one, so adding a
 * view means adding a field, a parameter, an assignment and a lookup block together.
 */
public final class ActivityIdentityInformationBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is typed as RelativeLayout because bind casts the root to that
   * class, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btCommit;

  @NonNull
  public final EditText etIntroduction;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivNan;

  @NonNull
  public final ImageView ivNv;

  @NonNull
  public final NormalLineView lineAge;

  @NonNull
  public final NormalLineView lineCollectNum;

  @NonNull
  public final NormalLineView lineName;

  @NonNull
  public final NormalLineView lineWorkYear;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llChoose;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TypefaceTextView tvArea;

  @NonNull
  public final TypefaceTextView tvCity;

  @NonNull
  public final TypefaceTextView tvProvince;

  private ActivityIdentityInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btCommit, @NonNull EditText etIntroduction, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivNan, @NonNull ImageView ivNv, @NonNull NormalLineView lineAge,
      @NonNull NormalLineView lineCollectNum, @NonNull NormalLineView lineName,
      @NonNull NormalLineView lineWorkYear, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llChoose, @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerView2, @NonNull TitleBar titleBar,
      @NonNull TypefaceTextView tvArea, @NonNull TypefaceTextView tvCity,
      @NonNull TypefaceTextView tvProvince) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.etIntroduction = etIntroduction;
    this.ivAvatar = ivAvatar;
    this.ivNan = ivNan;
    this.ivNv = ivNv;
    this.lineAge = lineAge;
    this.lineCollectNum = lineCollectNum;
    this.lineName = lineName;
    this.lineWorkYear = lineWorkYear;
    this.llAdd = llAdd;
    this.llChoose = llChoose;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.titleBar = titleBar;
    this.tvArea = tvArea;
    this.tvCity = tvCity;
    this.tvProvince = tvProvince;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentityInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the caller must add getRoot to a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below. The parent only supplies
    // layout params, and the value returned is the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_identity_information, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind throws, root is already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentityInformationBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // A break out of this block is the only way to reach the exception below; when every lookup
    // succeeds, the method returns from inside the block.
    missingId: {
      id = R.id.bt_commit;
      Button btCommit = rootView.findViewById(id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.et_introduction;
      EditText etIntroduction = rootView.findViewById(id);
      if (etIntroduction == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_nan;
      ImageView ivNan = rootView.findViewById(id);
      if (ivNan == null) {
        break missingId;
      }

      id = R.id.iv_nv;
      ImageView ivNv = rootView.findViewById(id);
      if (ivNv == null) {
        break missingId;
      }

      id = R.id.line_age;
      NormalLineView lineAge = rootView.findViewById(id);
      if (lineAge == null) {
        break missingId;
      }

      id = R.id.line_collectNum;
      NormalLineView lineCollectNum = rootView.findViewById(id);
      if (lineCollectNum == null) {
        break missingId;
      }

      id = R.id.line_name;
      NormalLineView lineName = rootView.findViewById(id);
      if (lineName == null) {
        break missingId;
      }

      id = R.id.line_workYear;
      NormalLineView lineWorkYear = rootView.findViewById(id);
      if (lineWorkYear == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_choose;
      LinearLayout llChoose = rootView.findViewById(id);
      if (llChoose == null) {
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

      // This id comes from the common module's R class, not this app's, so the layout must give
      // the title bar that shared id.
      id = com.elritra.common.R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TypefaceTextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TypefaceTextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TypefaceTextView tvProvince = rootView.findViewById(id);
      if (tvProvince == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup has succeeded, so a root of
      // another type throws ClassCastException here instead of the missing-view error.
      return new ActivityIdentityInformationBinding((RelativeLayout) rootView, btCommit,
          etIntroduction, ivAvatar, ivNan, ivNv, lineAge, lineCollectNum, lineName, lineWorkYear,
          llAdd, llChoose, recyclerView1, recyclerView2, titleBar, tvArea, tvCity, tvProvince);
    }
    // getResourceName turns the int id into its full package:type/entry name. For example, if
    // tv_city is the first view not found, the message ends with id/tv_city.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
