/*
 * Tells DiffUtil how to compare bonsai-management rows when the list is replaced.
 */
package com.elritra.penjing.ui.adapter.diffUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.elritra.penjing.mvp.model.bean.BonsaiManageBean;

public class DiffBonsaiManageCallback extends DiffUtil.ItemCallback<BonsaiManageBean> {
    @Override
    public boolean areItemsTheSame(@NonNull BonsaiManageBean oldItem, @NonNull BonsaiManageBean newItem) {
        // Two beans count as the same item when their getId values compare equal with ==.
        return oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areContentsTheSame(@NonNull BonsaiManageBean oldItem, @NonNull BonsaiManageBean newItem) {
        // Only the show and select flags count as content, so a change to any other field of the
        // same item is not redrawn.
        return oldItem.isShow() == newItem.isShow()&&oldItem.isSelect()==newItem.isSelect();
    }

    @Nullable
    @Override
    public Object getChangePayload(@NonNull BonsaiManageBean oldItem, @NonNull BonsaiManageBean newItem) {
        // Returning no payload makes a changed item rebind in full.
        return null;
    }
}
