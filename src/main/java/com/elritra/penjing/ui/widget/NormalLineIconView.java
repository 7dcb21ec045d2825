/*
 * Builds a labelled row by inflating a layout into this LinearLayout and keeping references to its
 * key text, value text and trailing arrow image. All three constructors lead into init, which
 * reads the NormalLineView styleable attributes once to decide the icon, the key text and whether
 * the arrow shows. Callers then read or change the key and value texts through the getters and
 * setters.
 */
package com.elritra.penjing.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elritra.penjing.R;

public class NormalLineIconView extends LinearLayout {
    private TextView tvKey;
    private TextView tvValue;
    private ImageView ivMore;

    public NormalLineIconView(Context context) {
        this(context, null);
    }

    public NormalLineIconView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NormalLineIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.widget_line_info, this);
        ImageView ivIcon = findViewById(R.id.iv_icon);
        tvKey = findViewById(R.id.tv_key);
        tvValue = findViewById(R.id.tv_value);
        ivMore = findViewById(R.id.iv_more);

        // The indexes below are positions in the NormalLineView styleable, the same attribute set
        // that NormalLineView reads.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NormalLineView);
        //icon
        int imageResourceId = typedArray.getResourceId(2, 0);
        //文字
        String keyText = typedArray.getString(3);
        //更多
        boolean isHide = typedArray.getBoolean(1, true);

        // A resource id of 0, which is the default when the attribute is absent, hides the icon
        // with GONE so it takes no space in the row.
        if (imageResourceId != 0) {
            ivIcon.setVisibility(VISIBLE);
            ivIcon.setImageResource(imageResourceId);
        } else {
            ivIcon.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(keyText)) {
            tvKey.setText(keyText);
        }
        // The read defaults to true, so the arrow shows unless the attribute is set to false.
        if (isHide) {
            ivMore.setVisibility(VISIBLE);
        } else {
            ivMore.setVisibility(GONE);
        }
        // The array is recycled only after the last read, and it must not be used after this call.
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
