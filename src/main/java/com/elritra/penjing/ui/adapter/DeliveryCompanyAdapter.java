/*
 * Binds a list of delivery companies into rows of the refund-reason row layout and tracks one
 * selected row by position. Each row shows the company code. Tapping a row stores that row's
 * position and redraws every row, so the selected state lands only on the row whose position
 * matches.
 */
package com.elritra.penjing.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elritra.penjing.R;
import com.elritra.penjing.shop.bean.DeliveryCompanyBean;

import java.util.List;

public class DeliveryCompanyAdapter extends BaseQuickAdapter<DeliveryCompanyBean, BaseViewHolder> {

    /**
     * -1 means no row is selected; callers can preset or read it through the accessors below.
     */
    private int selectPosition = -1;

    public void setSelectPosition(int position) {
        selectPosition = position;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public DeliveryCompanyAdapter(List<DeliveryCompanyBean> list) {
        super(R.layout.rc_item_refund_reason, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeliveryCompanyBean item) {
        helper.setText(R.id.tv_reason,item.getCode());
        ImageView imageView=helper.getView(R.id.iv_select);
        // The indicator is hidden here, so the selected state set on the next line is kept on the
        // view but never shown.
        imageView.setVisibility(View.GONE);
        imageView.setSelected(selectPosition==getItemPosition(item));

        helper.getView(R.id.layout_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectPosition=getItemPosition(item);
                notifyDataSetChanged();
            }
        });
    }
}
