/*
 * Binds refund reasons into selectable rows, with one selected position at a time. Each row shows
 * the reason text. Tapping a row stores its position and redraws all rows, so the iv_select
 * indicator is selected only on the row whose position matches.
 */
package com.elritra.penjing.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elritra.penjing.R;
import com.elritra.penjing.shop.bean.RefundReasonBean;

import java.util.List;

public class RefundReasonAdapter extends BaseQuickAdapter<RefundReasonBean, BaseViewHolder> {

     /**
      * -1 means nothing is selected, so no row's indicator matches.
      */
     private int selectPosition = -1;

    public void setSelectPosition(int position) {
              selectPosition = position;
         }

    public int getSelectPosition() {
              return selectPosition;
           }

    public RefundReasonAdapter(List<RefundReasonBean> list) {
        super(R.layout.rc_item_refund_reason, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundReasonBean item) {
        helper.setText(R.id.tv_reason,item.getReason());
        ImageView imageView=helper.getView(R.id.iv_select);
        // Rows are matched by their current index in the adapter data, so the stored value follows
        // the index, not the item.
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
