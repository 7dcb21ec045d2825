/*
 * Inflates the activity_login layout, finds fourteen views in it by id and keeps them in final
 * public fields beside the LinearLayout root. Both inflate overloads end in bind, and bind is the
 * only caller of the private constructor, so a binding exists only once every lookup has returned
 * a view. The lookups run in a fixed order and stop at the first missing id, which bind reports in
 * a NullPointerException that names that id's resource. Nothing changes after construction:
 * callers read the fields and show getRoot.
 */
package com.elritra.penjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elritra.common.ui.widget.TypefaceTextView;
import com.elritra.penjing.R;

public final class ActivityLoginBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, which narrows the ViewBinding return type to
     * LinearLayout so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btLogo;

    @NonNull
    public final LinearLayout codeLayout;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etPsw;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final ImageView ivWechat;

    @NonNull
    public final ImageView loginTypeImg;

    @NonNull
    public final TextView loginTypeTv;

    @NonNull
    public final LinearLayout passwordLayout;

    @NonNull
    public final TypefaceTextView tvArticle;

    @NonNull
    public final TypefaceTextView tvForgetPsw;

    @NonNull
    public final TypefaceTextView tvRegister;

    @NonNull
    public final TextView tvSend;

    private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btLogo,
            @NonNull LinearLayout codeLayout, @NonNull EditText etCode, @NonNull EditText etPhone,
            @NonNull EditText etPsw, @NonNull ImageView ivSelect, @NonNull ImageView ivWechat,
            @NonNull ImageView loginTypeImg, @NonNull TextView loginTypeTv,
            @NonNull LinearLayout passwordLayout, @NonNull TypefaceTextView tvArticle,
            @NonNull TypefaceTextView tvForgetPsw, @NonNull TypefaceTextView tvRegister,
            @NonNull TextView tvSend) {
        this.rootView = rootView;
        this.btLogo = btLogo;
        this.codeLayout = codeLayout;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.etPsw = etPsw;
        this.ivSelect = ivSelect;
        this.ivWechat = ivWechat;
        this.loginTypeImg = loginTypeImg;
        this.loginTypeTv = loginTypeTv;
        this.passwordLayout = passwordLayout;
        this.tvArticle = tvArticle;
        this.tvForgetPsw = tvForgetPsw;
        this.tvRegister = tvRegister;
        this.tvSend = tvSend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching; with a null parent LayoutInflater cannot
     * build layout params, so the root's layout_ attributes take effect only when something adds
     * it to a container.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false. With true, LayoutInflater would return the
        // parent instead of the layout's root, and bind would then search and cast the wrong view;
        // the parent is still passed so the root gets matching layout params.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        // Attaching is done by hand after inflation, and a true flag needs a non-null parent
        // because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after any break it still holds the id of the
        // lookup that failed.
        int id;
        missingId: {
            // Each step sets id before its lookup, and findViewById searches rootView itself and
            // its descendants; if bt_logo is found but code_layout is not, the break leaves id at
            // R.id.code_layout and no later lookup runs.
            id = R.id.bt_logo;
            Button btLogo = rootView.findViewById(id);
            if (btLogo == null) {
                break missingId;
            }

            id = R.id.code_layout;
            LinearLayout codeLayout = rootView.findViewById(id);
            if (codeLayout == null) {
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

            id = R.id.et_psw;
            EditText etPsw = rootView.findViewById(id);
            if (etPsw == null) {
                break missingId;
            }

            id = R.id.iv_select;
            ImageView ivSelect = rootView.findViewById(id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.iv_wechat;
            ImageView ivWechat = rootView.findViewById(id);
            if (ivWechat == null) {
                break missingId;
            }

            id = R.id.login_type_img;
            ImageView loginTypeImg = rootView.findViewById(id);
            if (loginTypeImg == null) {
                break missingId;
            }

            id = R.id.login_type_tv;
            TextView loginTypeTv = rootView.findViewById(id);
            if (loginTypeTv == null) {
                break missingId;
            }

            id = R.id.password_layout;
            LinearLayout passwordLayout = rootView.findViewById(id);
            if (passwordLayout == null) {
                break missingId;
            }

            id = R.id.tv_article;
            TypefaceTextView tvArticle = rootView.findViewById(id);
            if (tvArticle == null) {
                break missingId;
            }

            id = R.id.tv_forget_psw;
            TypefaceTextView tvForgetPsw = rootView.findViewById(id);
            if (tvForgetPsw == null) {
                break missingId;
            }

            id = R.id.tv_register;
            TypefaceTextView tvRegister = rootView.findViewById(id);
            if (tvRegister == null) {
                break missingId;
            }

            id = R.id.tv_send;
            TextView tvSend = rootView.findViewById(id);
            if (tvSend == null) {
                break missingId;
            }

            // Reached only when every lookup succeeds; the cast needs the inflated root to be a
            // LinearLayout and otherwise throws ClassCastException here, not the missing-view
            // error.
            return new ActivityLoginBinding((LinearLayout) rootView, btLogo, codeLayout, etCode,
                    etPhone, etPsw, ivSelect, ivWechat, loginTypeImg, loginTypeTv, passwordLayout,
                    tvArticle, tvForgetPsw, tvRegister, tvSend);
        }
        // Turns the failed id into its full resource name, for example one ending in id/et_psw
        // when that field is absent, so the exception shows which layout entry is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
