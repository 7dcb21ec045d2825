/*
 * Binds a list of DynamicTypeBean entries to rows of the item_bankuai layout by default, showing
 * only each entry's name, with the library's load-more module enabled for paging.
 */
package com.elritra.penjing.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elritra.penjing.R
import com.elritra.penjing.mvp.model.bean.DynamicTypeBean

class DynamicTypeAdapter(data: MutableList<DynamicTypeBean>?, layoutResId: Int = R.layout.item_bankuai) : BaseQuickAdapter<DynamicTypeBean, BaseViewHolder>(layoutResId, data),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: DynamicTypeBean) {
        holder.setText(R.id.tv_type_name, item.name)
    }

}
