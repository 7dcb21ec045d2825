/*
 * Inflates the activity_my_tie_zi layout and binds a single TitleBar, found by
 * com.elritra.common.R's titleBar id, beside the LinearLayout root. Both inflate overloads end in
 * bind, which either returns the binding or throws a NullPointerException naming the id it could
 * not find.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elritra.common.ui.widget.TitleBar;
import com.elritra.penjing.R;

public final class ActivityMyTieZiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Only bind calls this, after the TitleBar lookup has succeeded.
     */
    private ActivityMyTieZiBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyTieZiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyTieZiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the returned view is the layout root; attaching to a parent, which
        // must then be non-null, is done by hand.
        View root = inflater.inflate(R.layout.activity_my_tie_zi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyTieZiBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This single lookup decides success. Its id, from com.elritra.common.R, is what the error
            // reports when no such view exists.
            id = com.elritra.common.R.id.titleBar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root and throws ClassCastException for any other
            // root type.
            return new ActivityMyTieZiBinding((LinearLayout) rootView, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
