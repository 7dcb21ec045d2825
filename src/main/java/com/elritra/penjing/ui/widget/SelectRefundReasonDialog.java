/*
 * Presents refund reasons in a bottom sheet list and reports the chosen reason's text to the
 * Delegate when the user confirms. The adapter is built from the same list that is used to look up
 * the selection, so its selected position maps directly to an element of reasonList. Closing, or
 * confirming with nothing selected, just dismisses the dialog.
 */
package com.elritra.penjing.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elritra.penjing.R;
import com.elritra.penjing.shop.bean.RefundReasonBean;
import com.elritra.penjing.ui.adapter.RefundReasonAdapter;

import java.util.List;

public class SelectRefundReasonDialog extends Dialog {
    private List<RefundReasonBean> reasonList;
    private RefundReasonAdapter mAdapter;

    public interface Delegate {
        void select(String reason);
    }
    private Delegate delegate;
    /**
     * The constructor only stores its inputs, and the list and views are wired up in onCreate on
     * first show.
     */
    public SelectRefundReasonDialog (Context context, List<RefundReasonBean> reasonList,Delegate delegate) {
        super(context, R.style.BottomDialog);
        this.delegate = delegate;
        this.reasonList = reasonList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_refund_reason);
        RecyclerView recyclerView = findViewById(R.id.rc_reason);
        findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
        recyclerView.setAdapter(mAdapter = new RefundReasonAdapter(reasonList));
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no selection the delegate is skipped, so the caller gets no callback at all
                // in that case.
                if (mAdapter.getSelectPosition() == -1) {
                    dismiss();
                    return;
                }
                // Only the reason string reaches the delegate, not the bean; for example, position
                // 0 passes reasonList.get(0).getReason().
                delegate.select(reasonList.get(mAdapter.getSelectPosition()).getReason());
                dismiss();
            }
        });
        // Makes the window full width and content height, anchored to the bottom of the screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
    }
}
