/*
 * Inflates the activity_modify_info layout and binds eight of its views (two LinearLayouts, three
 * EditTexts, a Button, a TitleBar and a TypefaceTextView) to final public fields beside the
 * LinearLayout root. Both inflate overloads defer to bind. bind looks up the ids in a fixed order,
 * taking titleBar from com.elritra.common.R and the rest from this module's R, and throws a
 * NullPointerException naming the first id it cannot find. The private constructor runs only after
 * every lookup has succeeded.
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

public final class ActivityModifyInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btEnsure;

    @NonNull
    public final EditText edName;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final LinearLayout llModifyName;

    @NonNull
    public final LinearLayout llModifyPhone;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TypefaceTextView tvSend;

    /**
     * Reached only through bind with eight non-null views, each stored once in a final field.
     */
    private ActivityModifyInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btEnsure,
            @NonNull EditText edName, @NonNull EditText etCode, @NonNull EditText etPhone,
            @NonNull LinearLayout llModifyName, @NonNull LinearLayout llModifyPhone,
            @NonNull TitleBar titleBar, @NonNull TypefaceTextView tvSend) {
        this.rootView = rootView;
        this.btEnsure = btEnsure;
        this.edName = edName;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.llModifyName = llModifyName;
        this.llModifyPhone = llModifyPhone;
        this.titleBar = titleBar;
        this.tvSend = tvSend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityModifyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with a null parent, so the root has no parent-derived layout params
        // until a container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityModifyInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the return value the layout root for bind; a true
        // attachToParent then adds it to the parent, which must not be null.
        View root = inflater.inflate(R.layout.activity_modify_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityModifyInfoBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; after a break it names the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.bt_ensure;
            Button btEnsure = rootView.findViewById(id);
            if (btEnsure == null) {
                break missingId;
            }

            id = R.id.ed_name;
            EditText edName = rootView.findViewById(id);
            if (edName == null) {
                break missingId;
            }

            id = R.id.et_code;
            EditText etCode = rootView.findViewById(id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = rootView.findViewById(id);
            if (etPhone == null) {
                break missingId;
            }

            // Both ll_modify_name and ll_modify_phone are required here, so a layout that left out
            // either would fail in bind.
            id = R.id.ll_modify_name;
            LinearLayout llModifyName = rootView.findViewById(id);
            if (llModifyName == null) {
                break missingId;
            }

            id = R.id.ll_modify_phone;
            LinearLayout llModifyPhone = rootView.findViewById(id);
            if (llModifyPhone == null) {
                break missingId;
            }

            // The title bar id comes from com.elritra.common.R, so the layout must use that module's
            // titleBar id.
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

            // The cast requires a LinearLayout root; another root type throws ClassCastException
            // at this point.
            return new ActivityModifyInfoBinding((LinearLayout) rootView, btEnsure, edName, etCode,
                    etPhone, llModifyName, llModifyPhone, titleBar, tvSend);
        }
        // If et_phone were absent, for example, id would still be R.id.et_phone and the message
        // would end with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
