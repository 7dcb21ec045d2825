/*
 * Inflates the activity_my_collect layout and binds three of its views (a FrameLayout, a
 * CommonTabLayout and a TitleBar from the common module's ids) to final public fields beside the
 * LinearLayout root. Both inflate overloads reach bind, which looks up each id in order and either
 * builds the binding or throws a NullPointerException naming the first missing id.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.elritra.common.ui.widget.TitleBar;
import com.elritra.penjing.R;

public final class ActivityMyCollectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flChange;

    @NonNull
    public final CommonTabLayout mTabLayout;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Used only by bind, once all three views are found.
     */
    private ActivityMyCollectBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flChange,
            @NonNull CommonTabLayout mTabLayout, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.flChange = flChange;
        this.mTabLayout = mTabLayout;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind receives the layout root; a true attachToParent then
        // needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_my_collect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyCollectBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookup order decides which id is reported: if fl_change and m_TabLayout are both
            // absent, fl_change is named.
            id = R.id.fl_change;
            FrameLayout flChange = rootView.findViewById(id);
            if (flChange == null) {
                break missingId;
            }

            id = R.id.m_TabLayout;
            CommonTabLayout mTabLayout = rootView.findViewById(id);
            if (mTabLayout == null) {
                break missingId;
            }

            // The title bar id comes from com.elritra.common.R.
            id = com.elritra.common.R.id.titleBar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout, or ClassCastException is thrown.
            return new ActivityMyCollectBinding((LinearLayout) rootView, flChange, mTabLayout,
                    titleBar);
        }
        // id still holds the value from the lookup that broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
