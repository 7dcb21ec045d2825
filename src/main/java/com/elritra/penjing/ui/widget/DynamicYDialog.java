/*
 * Abstract base that builds a full-screen Dialog around a layout supplied by provideLayoutId.
 * Gravity and window animation are chosen from style: BOTTOM 1, CENTER 2, TOP 3. All setup happens
 * in init, called from the constructor, so provideLayoutId and the padding hooks run before any
 * subclass field initialisers and must not depend on them. initView is not called here; subclasses
 * call it after super, passing _Layout.
 */
package com.elritra.penjing.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.elritra.common.utils.dialog.DialogInter;
import com.elritra.penjing.R;

public abstract class DynamicYDialog implements DialogInter {
    public static final int BOTTOM = 1;
    public static final int CENTER = 2;
    public static final int TOP = 3;
    public Dialog _Dialog;
    public Context _context;
    public View _Layout;
    public View view;
    public abstract int provideLayoutId();

    public DynamicYDialog(@NonNull Context context) {
        this._context = context;
        init();
    }

    /**
     * Defaults to 2 (CENTER) when the one-argument constructor is used.
     */
    private int style = 2;
    public DynamicYDialog(@NonNull Context context, int style) {
        this._context = context;
        this.style = style;
        init();
    }

    private void init() {
        LayoutInflater inflate = (LayoutInflater) _context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        _Layout = inflate.inflate(provideLayoutId(), null);
        _Dialog = new Dialog(_context, getStypeRes());
        _Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        _Dialog.setContentView(_Layout);
        _Dialog.setCancelable(true);
        Window window = _Dialog.getWindow();
        // getPaddingLeft supplies both the left and the right padding; every hook returns 0 unless
        // a subclass overrides it.
        window.getDecorView().setPadding(getPaddingLeft(), getPaddingTop(), getPaddingLeft(), getPaddingBotoom());
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width= WindowManager.LayoutParams.MATCH_PARENT;
        wl.height=WindowManager.LayoutParams.MATCH_PARENT;
        wl.gravity =getGravity();
        wl.windowAnimations = getAnimation();
        window.setAttributes(wl);
        _Dialog.setCanceledOnTouchOutside(true);
    }

    protected abstract void initView(View view);


    /**
     * Any style other than 1, 2 or 3 falls back to centre gravity.
     */
    private int getGravity() {
        int gravity = Gravity.CENTER;
        switch (style) {
            case BOTTOM:
                gravity = Gravity.BOTTOM;
                break;
            case CENTER:
                gravity = Gravity.CENTER;
                break;
            case TOP:
                gravity = Gravity.TOP;
                break;
        }
        return gravity;
    }

    private int getAnimation() {
        int animationId;
        // Style 5, for example, gets centre gravity but the dialogAnim animation, since only
        // CENTER and TOP choose dialogAnimCenter.
        if (style == CENTER || style == TOP) {
            animationId = R.style.dialogAnimCenter;
        } else {
            animationId = R.style.dialogAnim;
        }
        return animationId;
    }


    @Override
    public DialogInter show() {
        _Dialog.show();
        return this;
    }

    @Override
    public void dismiss() {
        if (_Dialog != null)
            _Dialog.dismiss();
    }

    public DynamicYDialog setView(View view) {
        this.view = view;
        return this;
    }

    /**
     * Returns the dialog_progress theme for every style.
     */
    private int getStypeRes() {
        int res;
        res = R.style.dialog_progress;
        return res;
    }

    protected int getPaddingBotoom() {
        return 0;
    }

    protected int getPaddingLeft() {
        return 0;
    }

    protected int getPaddingTop() {
        return 0;
    }

}
