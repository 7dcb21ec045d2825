/*
 * Shows a bottom sheet that lists delivery companies in a RecyclerView and hands the chosen one
 * back through the Delegate. The caller's list feeds both the adapter and the lookup on confirm,
 * so the adapter's selected position indexes straight into that same list. The layout is shared
 * with the refund reason dialog, and its title text is replaced here.
 */
package com.elritra.penjing.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elritra.penjing.R;
import com.elritra.penjing.shop.bean.DeliveryCompanyBean;
import com.elritra.penjing.ui.adapter.DeliveryCompanyAdapter;

import java.util.List;

public class SelectCompanyDialog extends Dialog {
    private List<DeliveryCompanyBean> companyBeanList;
    private DeliveryCompanyAdapter mAdapter;

    public interface Delegate {
        void select(DeliveryCompanyBean item);
    }
    private Delegate delegate;
    /**
     * The constructor only stores the list and the delegate. Views are built in onCreate when the
     * dialog is first shown.
     */
    public SelectCompanyDialog (Context context, List<DeliveryCompanyBean> list,SelectCompanyDialog.Delegate delegate) {
        super(context, R.style.BottomDialog);
        this.delegate = delegate;
        this.companyBeanList = list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_refund_reason);
        findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        ((TextView)findViewById(io.rong.imkit.R.id.tv_title)).setText("选择快递公司");
        RecyclerView recyclerView = findViewById(R.id.rc_reason);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
        recyclerView.setAdapter(mAdapter = new DeliveryCompanyAdapter(companyBeanList));
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A position of -1 is treated as no selection, so the dialog closes without
                // calling the delegate.
                if (mAdapter.getSelectPosition() == -1) {
                    dismiss();
                    return;
                }
                // A selected position of 2, for example, hands the third entry of companyBeanList
                // to the delegate.
                delegate.select(companyBeanList.get(mAdapter.getSelectPosition()));
                dismiss();
            }
        });
        // Runs after setContentView so the window spans the full width, sizes to its content and
        // sits against the bottom edge.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
    }
}
