/*
 * A LinearLayout that inflates widget_common_search into itself. When the attribute at index 3 of
 * the NormalLineView styleable holds non-empty text, that text is shown in tv_hite. Both shorter
 * constructors chain to the three-argument one, so init runs exactly once.
 */
package com.elritra.penjing.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elritra.penjing.R;

public class CommonSearchView extends LinearLayout {
    public CommonSearchView(Context context) {
        this(context,null);
    }
    public CommonSearchView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }
    public CommonSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }
    private void init(Context context,AttributeSet attrs){
        inflate(context, R.layout.widget_common_search, this);

        TextView tv_hite = findViewById(R.id.tv_hite);

        //获取自定义属性的容器
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NormalLineView);

        // Missing or empty text at this index leaves tv_hite with the layout's own text, and the
        // array is recycled afterwards as Android requires.
        String hite = typedArray.getString(3);

        //赋值
        if(!TextUtils.isEmpty(hite))
            tv_hite.setText(hite);

        //回收容器
        typedArray.recycle();
    }
}
