/*
 * Inflates the activity_modify_psw layout and binds eight of its views (five EditTexts, a Button,
 * a TitleBar and a TypefaceTextView) to final public fields beside the LinearLayout root. Both
 * inflate overloads lead to bind, the only caller of the private constructor. bind finds each id
 * in order, with titleBar's id from com.elritra.common.R, and stops at the first one that has no
 * view, reporting it by resource name in a NullPointerException.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elritra.common.ui.widget.TitleBar;
import com.elritra.common.ui.widget.TypefaceTextView;
import com.elritra.penjing.R;

public final class ActivityModifyPswBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btEnsure;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etNewPsw;

    @NonNull
    public final EditText etNewPswAgain;

    @NonNull
    public final EditText etOldPsw;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TypefaceTextView tvSend;

    /**
     * Called only from bind after all eight lookups have returned views, so the fields are never
     * null.
     */
    private ActivityModifyPswBinding(@NonNull LinearLayout rootView, @NonNull Button btEnsure,
            @NonNull EditText etCode, @NonNull EditText etNewPsw, @NonNull EditText etNewPswAgain,
            @NonNull EditText etOldPsw, @NonNull EditText etPhone, @NonNull TitleBar titleBar,
            @NonNull TypefaceTextView tvSend) {
        this.rootView = rootView;
        this.btEnsure = btEnsure;
        this.etCode = etCode;
        this.etNewPsw = etNewPsw;
        this.etNewPswAgain = etNewPswAgain;
        this.etOldPsw = etOldPsw;
        this.etPhone = etPhone;
        this.titleBar = titleBar;
        this.tvSend = tvSend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityModifyPswBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the root's layout_ attributes are not
        // resolved yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityModifyPswBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Kept false so the inflater returns the layout root that bind searches; attaching is done
        // below and requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_modify_psw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityModifyPswBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so its value after a break identifies the missing view.
        int id;
        missingId: {
            id = R.id.bt_ensure;
            Button btEnsure = rootView.findViewById(id);
            if (btEnsure == null) {
                break missingId;
            }

            id = R.id.et_code;
            EditText etCode = rootView.findViewById(id);
            if (etCode == null) {
                break missingId;
            }

            // The two new-password fields are looked up separately, and both must exist in the
            // layout for bind to succeed.
            id = R.id.et_new_psw;
            EditText etNewPsw = rootView.findViewById(id);
            if (etNewPsw == null) {
                break missingId;
            }

            id = R.id.et_new_psw_again;
            EditText etNewPswAgain = rootView.findViewById(id);
            if (etNewPswAgain == null) {
                break missingId;
            }

            id = R.id.et_old_psw;
            EditText etOldPsw = rootView.findViewById(id);
            if (etOldPsw == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = rootView.findViewById(id);
            if (etPhone == null) {
                break missingId;
            }

            // The title bar id comes from com.elritra.common.R, not this module's R.
            id = com.elritra.common.R.id.titleBar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_send;
            TypefaceTextView tvSend = rootView.findViewById(id);
            if (tvSend == null) {
                break missingId;
            }

            // The cast needs the inflated root to be a LinearLayout; otherwise ClassCastException
            // is thrown here.
            return new ActivityModifyPswBinding((LinearLayout) rootView, btEnsure, etCode, etNewPsw,
                    etNewPswAgain, etOldPsw, etPhone, titleBar, tvSend);
        }
        // If et_old_psw is the first id with no view, for example, the message carries that id's
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
