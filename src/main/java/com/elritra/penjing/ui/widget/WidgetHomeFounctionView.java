/*
 * Inflates widget_home_founction into this LinearLayout and fills its icon and title from XML
 * attributes declared under the NormalLineView styleable. When no icon is given, the image view is
 * hidden. When the title is empty, the text view keeps whatever the layout defines.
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

public class WidgetHomeFounctionView extends LinearLayout {
    /**
     * Every constructor delegates to the three-argument one, so init runs exactly once whichever
     * is used.
     */
    public WidgetHomeFounctionView(Context context) {
        this(context,null);
    }

    public WidgetHomeFounctionView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public WidgetHomeFounctionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.widget_home_founction,this);

        ImageView ivFounctionBg = (ImageView) findViewById(R.id.iv_founction_bg);
        TextView tvFounctionTitle = (TextView) findViewById(R.id.tv_founction_title);

        // Attributes are read from the NormalLineView styleable, so XML using this view must set
        // them with that styleable's names.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NormalLineView);


        // attribute indexes within NormalLineView: 2 = icon, 3 = title
        int iconResId = typedArray.getResourceId(2,0);
        // getString returns null when the attribute is absent; TextUtils.isEmpty below treats that
        // the same as "".
        String title = typedArray.getString(3);
        // Recycled right after reading; iconResId and title are already copied out, so nothing
        // reads the TypedArray afterwards.
        typedArray.recycle();

        // The default of 0 passed to getResourceId means a missing icon attribute lands in the
        // GONE branch.
        if (iconResId!=0){
            ivFounctionBg.setVisibility(VISIBLE);
            ivFounctionBg.setImageResource(iconResId);
        }else {
            ivFounctionBg.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(title)){
            tvFounctionTitle.setText(title);
        }
    }
}
