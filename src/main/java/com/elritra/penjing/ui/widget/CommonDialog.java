/*
 * Builds a confirm dialog on YDialog with a title, content text, a left cancel button and a right
 * confirm button. The text setters return the dialog so calls can be chained. show(Delegate)
 * stores the callback, makes the cancel button visible and displays the dialog. The confirm button
 * calls delegate.agree only when a delegate is set and then dismisses; the cancel button calls
 * delegate.cancel and then dismisses.
 */
package com.elritra.penjing.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.elritra.common.utils.ClickProxy;
import com.elritra.common.utils.dialog.YDialog;
import com.elritra.penjing.R;

public class CommonDialog extends YDialog {
    @Override
    public int provideLayoutId() {
        return R.layout.dialog_common;
    }

    TextView tv_title;
    TextView tv_content;
    TextView cancelTv, agreeTv;
    String type;

    public CommonDialog(Context context) {
        super(context, 2);
        // initView is called from the constructor, so the setters below can be used right after
        // construction.
        initView(_Layout);
    }

    public CommonDialog(Context context, String type) {
        super(context, 2);
        this.type =type;
        initView(_Layout);
    }

    @Override
    protected void initView(View _Layout) {
        // knowTv and agreeTv look up the same tv_ensure view, so the click listener and
        // setRightText act on one button.
        TextView knowTv = _Layout.findViewById(R.id.tv_ensure);

        tv_title = _Layout.findViewById(R.id.tv_title);
        tv_content = _Layout.findViewById(R.id.tv_content);
        cancelTv = _Layout.findViewById(R.id.tv_cancel);
        agreeTv = _Layout.findViewById(R.id.tv_ensure);

        knowTv.setOnClickListener(new ClickProxy(v -> {
            if(delegate!=null)
                delegate.agree();
            dismiss();
        }));

        cancelTv.setOnClickListener(new ClickProxy(v -> {
            delegate.cancel();
            dismiss();
        }));
    }

    public CommonDialog setRightText(String str){
        agreeTv.setText(str);
        return this;
    }
    public CommonDialog setLeftText(String str){
        cancelTv.setText(str);
        return this;
    }
    public CommonDialog setContent(String content){
        tv_content.setText(content);
        return this;
    }
    public CommonDialog setTitle(String title) {
        tv_title.setText(title);
        // Setting a title also makes the title view visible.
        tv_title.setVisibility(View.VISIBLE);
        return this;
    }

    public CommonDialog show(Delegate delegate) {
        this.delegate=delegate;
        cancelTv.setVisibility(View.VISIBLE);
        show();
        return this;
    }

    private Delegate delegate;
    public interface Delegate {
        void agree();
        void cancel();
    }
}
