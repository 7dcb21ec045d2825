/*
 * Builds an icon-less labelled row whose key and value are TextViews from the inflated layout.
 * During construction it applies an optional key text, key size, value hint and value input type
 * from the NormalLineView styleable. The getters expose both TextViews for further styling, and
 * the setters replace their text.
 */
package com.elritra.penjing.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elritra.penjing.R;

public class NormalLineView extends LinearLayout {
    private TextView tvKey;
    private TextView tvValue;

    public NormalLineView(Context context) {
        this(context, null);
    }

    public NormalLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NormalLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.widget_line_info_noicon, this);
        tvKey = findViewById(R.id.tv_key);
        tvValue = findViewById(R.id.tv_value);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NormalLineView);
        //文字
        String keyText = typedArray.getString(3);
        // A value of 0 means unset. A positive value goes to setTextSize, which reads it as sp, so
        // 14 gives a 14sp label.
        int keyTextSize = typedArray.getInt(4, 0);
        String hintText = typedArray.getString(6);
        // A value of -1 marks the attribute as absent, which leaves the input type from the layout
        // untouched.
        int inputType = typedArray.getInt(0, -1);
        if (!TextUtils.isEmpty(keyText)) {
            tvKey.setText(keyText);
        }
        if (keyTextSize > 0) {
            tvKey.setTextSize(keyTextSize);
        }
        // The hint is applied only when one is given, so an empty string keeps the layout's own
        // hint.
        if (!TextUtils.isEmpty(hintText)) {
            tvValue.setHint(hintText);
        }
        if (inputType != -1) {
            tvValue.setInputType(inputType);
        }
        typedArray.recycle();
    }

    public TextView getTvKey() {
        return tvKey;
    }

    public void setTvKey(String key) {
        tvKey.setText(key);
    }

    public TextView getTvValue() {
        return tvValue;
    }

    public void setTvValue(String value) {
        tvValue.setText(value);
    }
}
