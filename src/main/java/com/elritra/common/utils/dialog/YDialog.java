package com.elritra.common.utils.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.elritra.penjing.ui.widget.DynamicYDialog;

/**
 * A DynamicYDialog that sets up its own views as soon as its layout is inflated.
 */
public abstract class YDialog extends DynamicYDialog {

    public YDialog(@NonNull Context context, int style) {
        super(context, style);
        initView(_Layout);
    }
}
