/*
 * Inflates the activity_master_detials layout and binds fifteen of its views, among them a
 * Toolbar, a CommonTabLayout, a CircleImageView and several TypefaceTextViews, to final public
 * fields beside the RelativeLayout root. The ids come from three R classes: iv_bg from
 * com.elritra.common.R, tv_title from io.rong.imkit.R and the rest from this module's R. bind
 * looks each one up in turn on the inflated tree. The first id with no matching view ends the walk
 * and is named in a NullPointerException; otherwise the private constructor stores all fifteen
 * views.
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
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.elritra.common.ui.widget.CircleImageView;
import com.elritra.common.ui.widget.TypefaceTextView;
import com.elritra.penjing.R;

public final class ActivityMasterDetialsBinding implements ViewBinding {
    /**
     * Returned by getRoot as a RelativeLayout, so callers can use RelativeLayout methods without a
     * cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flChange;

    @NonNull
    public final ImageView imgLeft;

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivDashi;

    @NonNull
    public final ImageView ivXiehui;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout llNumber;

    @NonNull
    public final CommonTabLayout mTabLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TypefaceTextView tvMasterInfo;

    @NonNull
    public final TypefaceTextView tvMasterName;

    @NonNull
    public final TypefaceTextView tvTitle;

    @NonNull
    public final TypefaceTextView tvWorkingNum;

    @NonNull
    public final TypefaceTextView tvWorkingYear;

    /**
     * Only bind calls this, and only after every lookup has returned a view, so none of the fields
     * can be null.
     */
    private ActivityMasterDetialsBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout flChange, @NonNull ImageView imgLeft,
            @NonNull CircleImageView ivAvatar, @NonNull ImageView ivBg, @NonNull ImageView ivDashi,
            @NonNull ImageView ivXiehui, @NonNull LinearLayout ll, @NonNull LinearLayout llNumber,
            @NonNull CommonTabLayout mTabLayout, @NonNull Toolbar toolbar,
            @NonNull TypefaceTextView tvMasterInfo, @NonNull TypefaceTextView tvMasterName,
            @NonNull TypefaceTextView tvTitle, @NonNull TypefaceTextView tvWorkingNum,
            @NonNull TypefaceTextView tvWorkingYear) {
        this.rootView = rootView;
        this.flChange = flChange;
        this.imgLeft = imgLeft;
        this.ivAvatar = ivAvatar;
        this.ivBg = ivBg;
        this.ivDashi = ivDashi;
        this.ivXiehui = ivXiehui;
        this.ll = ll;
        this.llNumber = llNumber;
        this.mTabLayout = mTabLayout;
        this.toolbar = toolbar;
        this.tvMasterInfo = tvMasterInfo;
        this.tvMasterName = tvMasterName;
        this.tvTitle = tvTitle;
        this.tvWorkingNum = tvWorkingNum;
        this.tvWorkingYear = tvWorkingYear;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMasterDetialsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating detached with no parent; the root's layout_ attributes then have
        // no parent to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMasterDetialsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater's return value the layout root, which bind searches and
        // casts; attaching, when asked for, is done separately and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_master_detials, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMasterDetialsBinding bind(@NonNull View rootView) {
        // Holds the current lookup's id so the code after the labeled block can report exactly
        // which view was missing.
        int id;
        missingId: {
            id = R.id.fl_change;
            FrameLayout flChange = rootView.findViewById(id);
            if (flChange == null) {
                break missingId;
            }

            id = R.id.img_left;
            ImageView imgLeft = rootView.findViewById(id);
            if (imgLeft == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            CircleImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            // Taken from com.elritra.common.R, not this module's R. The layout's view must carry that
            // id, because the lookup compares only the int value.
            id = com.elritra.common.R.id.iv_bg;
            ImageView ivBg = rootView.findViewById(id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_dashi;
            ImageView ivDashi = rootView.findViewById(id);
            if (ivDashi == null) {
                break missingId;
            }

            id = R.id.iv_xiehui;
            ImageView ivXiehui = rootView.findViewById(id);
            if (ivXiehui == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = rootView.findViewById(id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.ll_number;
            LinearLayout llNumber = rootView.findViewById(id);
            if (llNumber == null) {
                break missingId;
            }

            id = R.id.m_TabLayout;
            CommonTabLayout mTabLayout = rootView.findViewById(id);
            if (mTabLayout == null) {
                break missingId;
            }

            // The Toolbar id is this module's R.id.toolbar, unlike the iv_bg and tv_title lookups
            // near it.
            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_master_info;
            TypefaceTextView tvMasterInfo = rootView.findViewById(id);
            if (tvMasterInfo == null) {
                break missingId;
            }

            id = R.id.tv_master_name;
            TypefaceTextView tvMasterName = rootView.findViewById(id);
            if (tvMasterName == null) {
                break missingId;
            }

            // Taken from io.rong.imkit.R; the TypefaceTextView in the layout must carry that
            // library's tv_title id, because findViewById compares only the int value.
            id = io.rong.imkit.R.id.tv_title;
            TypefaceTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_working_num;
            TypefaceTextView tvWorkingNum = rootView.findViewById(id);
            if (tvWorkingNum == null) {
                break missingId;
            }

            id = R.id.tv_working_year;
            TypefaceTextView tvWorkingYear = rootView.findViewById(id);
            if (tvWorkingYear == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups succeed; the cast throws ClassCastException
            // if the root is not a RelativeLayout.
            return new ActivityMasterDetialsBinding((RelativeLayout) rootView, flChange, imgLeft,
                    ivAvatar, ivBg, ivDashi, ivXiehui, ll, llNumber, mTabLayout, toolbar,
                    tvMasterInfo, tvMasterName, tvTitle, tvWorkingNum, tvWorkingYear);
        }
        // If tv_title is the first missing view, for example, id holds io.rong.imkit.R.id.tv_title
        // and the message names that library's resource, not one from this module.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
