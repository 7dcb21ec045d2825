/*
 * A centred full-screen dialog that shows today's month, weekday and date, plus two entries. The
 * entries open SendDynamicActivity or AddBonsaiActivity and then close the dialog; the close icon
 * only dismisses.
 */
package com.elritra.penjing.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elritra.common.utils.DateUtil;
import com.elritra.common.utils.UiSwitch;
import com.elritra.penjing.R;
import com.elritra.penjing.ui.ativity.AddBonsaiActivity;
import com.elritra.penjing.ui.ativity.SendDynamicActivity;

public class EditDynamicDialog extends DynamicYDialog {

    public EditDynamicDialog(Context context) {
        super(context, CENTER);
        // The base constructor does not call initView, so it is called here once _Layout exists.
        initView(_Layout);
    }

    @Override
    protected void initView(View _Layout) {

        ImageView iv_close = _Layout.findViewById(R.id.iv_close);

        TextView tv_month = _Layout.findViewById(R.id.tv_month);

        TextView tv_day = _Layout.findViewById(R.id.tv_day);

        LinearLayout ll_tiezi = _Layout.findViewById(R.id.ll_tiezi);
        LinearLayout ll_penjing = _Layout.findViewById(R.id.ll_penjing);

        //赋值
        try {
            // DateUtil.getDate is given seconds; for a yyyy-MM-dd string, element 1 of the split
            // is the MM part. Any exception leaves the layout's default text in place.
            String localDate=DateUtil.INSTANCE.getDate(System.currentTimeMillis() / 1000, "yyyy-MM-dd");
            tv_month.setText(localDate.split("-")[1] );
            tv_day.setText(DateUtil.INSTANCE.weeks() + "\n" + localDate);
        }catch (Exception ignore){
        }


        ll_tiezi.setOnClickListener((view)->{
            UiSwitch.single(_context,SendDynamicActivity.class);
            dismiss();
        });
        ll_penjing.setOnClickListener((view)->{
            UiSwitch.single(_context, AddBonsaiActivity.class);
            dismiss();
        });
        iv_close.setOnClickListener((view)->{
            dismiss();
        });
    }

    @Override
    public int provideLayoutId() {
        return R.layout.dialog_edit_dynamic;
    }
}
