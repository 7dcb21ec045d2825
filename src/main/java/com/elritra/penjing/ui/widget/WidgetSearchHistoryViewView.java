/*
 * Shows one keyword from the search history as an inflated row with a text label and a delete
 * icon. setData binds the keyword and makes a tap close the keyboard of the given EditText and
 * open a screen chosen by the type string. The delete icon is only exposed through a getter and
 * setter; this class attaches no listener to it, so any removal logic belongs to the caller.
 */
package com.elritra.penjing.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elritra.common.utils.BUN;
import com.elritra.common.utils.KeyBoardUtil;
import com.elritra.common.utils.LogUtils;
import com.elritra.common.utils.UiSwitch;
import com.elritra.penjing.R;
import com.elritra.penjing.shop.activity.GoodsSearchResultActivity;
import com.elritra.penjing.ui.ativity.CommonActivity;
import com.elritra.penjing.ui.ativity.CourseListActivity;
import com.elritra.penjing.ui.ativity.SearchResultActivity;

public class WidgetSearchHistoryViewView extends LinearLayout {

    public WidgetSearchHistoryViewView(Context context) {
        this(context, null);
    }

    public WidgetSearchHistoryViewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    private TextView tvSearchKey;
    private ImageView ivDel;

    public WidgetSearchHistoryViewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    /**
     * Called by the three-argument constructor, which the other constructors reach, so both view
     * fields are set before setData or the getters are used.
     */
    private void init(Context context) {
        inflate(context, R.layout.widget_search_history_view, this);
        tvSearchKey = (TextView) findViewById(R.id.tv_search_key);
        ivDel = findViewById(R.id.iv_del);
    }

    public TextView getTvSearchKey() {
        return tvSearchKey;
    }

    /**
     * Must be called before the label does anything on tap; type must not be null because the
     * listener calls type.equals.
     */
    public void setData(EditText et,String key, String type) {
        tvSearchKey.setText(key);
        tvSearchKey.setOnClickListener(view -> {
            KeyBoardUtil.INSTANCE.closeKeyBord(et, getContext());
            LogUtils.INSTANCE.d("=====","type:"+type);
            // For example, type "5" opens CourseListActivity with type "2", the keyword as title
            // and an empty cid, and "6" opens GoodsSearchResultActivity with the keyword as
            // keywords; any other value falls through to SearchResultActivity.
            if(type.equals("4")){
                UiSwitch.bundle(getContext(), CommonActivity.class, new BUN().putString("type","search_tiezi").putString("key",key).ok());
            }else if(type.equals("5")){
                UiSwitch.bundle(getContext(), CourseListActivity.class, new BUN().putString("type","2").putString("title", key).putString("cid","").ok());
            }else if(type.equals("6")){
                UiSwitch.bundle(getContext(), GoodsSearchResultActivity.class, new BUN().putString("keywords", key).ok());
            } else {
                UiSwitch.bundle(getContext(), SearchResultActivity.class, new BUN().putString("key",key).ok());
            }
        });

    }

    /**
     * Returns the row's delete icon so the caller can attach its own handler.
     */
    public ImageView getIvDel() {
        return ivDel;
    }

    /**
     * Only replaces the stored reference; the inflated icon stays in the layout.
     */
    public void setIvDel(ImageView ivDel) {
        this.ivDel = ivDel;
    }
}
