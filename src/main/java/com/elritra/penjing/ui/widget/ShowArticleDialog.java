/*
 * Shows an article-style dialog with title, content, confirm and cancel views, built on YDialog
 * using the layout from provideLayoutId. The one-argument constructor binds the views through
 * initView. The two-argument constructor stores a type and fills in the title and content through
 * initData. showCancel attaches the Delegate and reveals the cancel view, returning the dialog so
 * calls can be chained.
 */
package com.elritra.penjing.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.elritra.common.utils.ClickProxy;
import com.elritra.common.utils.dialog.YDialog;
import com.elritra.penjing.R;

public class ShowArticleDialog extends YDialog {

    public interface Delegate {
        void agree();

        void cancel();
    }
    private TextView tv_ensure;
    private TextView tv_title;
    private TextView tv_content;
    TextView cancelTv;
    String type;
    private Delegate delegate;
    public ShowArticleDialog(Context context) {
        super(context, 1);
        initView(_Layout);
    }
    public ShowArticleDialog(Context context, String type) {
        super(context, 2);
        this.type = type;
        initData();
    }

    @Override
    protected void initView(View view) {
        tv_ensure = (TextView)view.findViewById(R.id.tv_ensure);
        tv_title = (TextView)view.findViewById(io.rong.imkit.R.id.tv_title);
        tv_content = (TextView)view.findViewById(R.id.tv_content);
        cancelTv = (TextView)view.findViewById(R.id.tv_cancel);
        // Confirm checks for a delegate first, so the dialog still closes when none was attached.
        tv_ensure.setOnClickListener(new ClickProxy(v -> {
            if (delegate != null) {
                delegate.agree();
            }
            dismiss();
        }));
        cancelTv.setOnClickListener(new ClickProxy(v -> {
            // Cancel taps reach the delegate once showCancel has attached it and made this view
            // visible.
            delegate.cancel();
            dismiss();
        }));
    }

    private void initData() {
        // Types "1" and "2" choose different titles built from the app name, and both use the same
        // content string. Any other type leaves the texts as the layout defines them.
        if (type.equals("1")) {
            tv_title.setText(_context.getString(R.string.app_name)+"用户隐私政策");
            tv_content.setText(R.string.tv_shiyongxieyi);
        } else if (type.equals("2")) {
            tv_title.setText(_context.getString(R.string.app_name)+"用户服务协议");
            tv_content.setText(R.string.tv_shiyongxieyi);
        }
    }
    public ShowArticleDialog showCancel(Delegate delegate) {
        this.delegate = delegate;
        cancelTv.setVisibility(View.VISIBLE);
        return this;
    }
    @Override
    public int provideLayoutId() {
        return R.layout.dialog_show_article;
    }
}
