/*
 * Tells DiffUtil how to compare post rows when the list is replaced.
 */
package com.elritra.penjing.ui.adapter.diffUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.elritra.penjing.mvp.model.bean.TieZiBean;

public class DiffTieZiCallback extends DiffUtil.ItemCallback<TieZiBean> {
    @Override
    public boolean areItemsTheSame(@NonNull TieZiBean oldItem, @NonNull TieZiBean newItem) {
        // Two posts count as the same item when their getId values compare equal with ==.
        return oldItem.getId()==newItem.getId();
    }

    @Override
    public boolean areContentsTheSame(@NonNull TieZiBean oldItem, @NonNull TieZiBean newItem) {
        // Only the like flag counts as content, so toggling a like rebinds the row while other
        // edits to the same post do not.
        return oldItem.is_like().equals(newItem.is_like());
    }

    @Nullable
    @Override
    public Object getChangePayload(@NonNull TieZiBean oldItem, @NonNull TieZiBean newItem) {
        return null;
    }
}
