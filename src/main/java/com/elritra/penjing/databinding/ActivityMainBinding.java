/*
 * Inflates the activity_main layout, finds four views in it by id (an ImageButton, a FrameLayout,
 * an ImageView and a CommonTabLayout) and keeps them in final public fields beside the
 * RelativeLayout root. Both inflate overloads pass through bind, which alone builds the binding
 * and throws a NullPointerException naming the first id it cannot find.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.elritra.penjing.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton addImg;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final ImageView ivDynamic;

    @NonNull
    public final CommonTabLayout tabLayout;

    /**
     * Called only from bind once all four views are found, so no field is ever null.
     */
    private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton addImg,
            @NonNull FrameLayout flContainer, @NonNull ImageView ivDynamic,
            @NonNull CommonTabLayout tabLayout) {
        this.rootView = rootView;
        this.addImg = addImg;
        this.flContainer = flContainer;
        this.ivDynamic = ivDynamic;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout's own root; the parent, if
        // given, only supplies layout params and is attached below only when asked.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in this order, so if add_img and fl_container are both missing, the
            // error names add_img.
            id = R.id.add_img;
            ImageButton addImg = rootView.findViewById(id);
            if (addImg == null) {
                break missingId;
            }

            id = R.id.fl_container;
            FrameLayout flContainer = rootView.findViewById(id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.iv_dynamic;
            ImageView ivDynamic = rootView.findViewById(id);
            if (ivDynamic == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            CommonTabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            // The cast needs the layout root to be a RelativeLayout; any other root type fails
            // here with ClassCastException.
            return new ActivityMainBinding((RelativeLayout) rootView, addImg, flContainer,
                    ivDynamic, tabLayout);
        }
        // When control arrives here from a break, id still holds the value of the lookup that
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
