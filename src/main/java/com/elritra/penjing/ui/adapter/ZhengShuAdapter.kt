/*
 * Shows a list of certificate pictures, one per string item, each scaled to fit the row width,
 * while LoadMoreModule lets the screen append more.
 */
package com.elritra.penjing.ui.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elritra.common.extension.loadPicsFitWidth
import com.elritra.penjing.R

/**
 *Description: 认证证书adapter
 */
class ZhengShuAdapter(data: MutableList<String>, layoutResId: Int = R.layout.item_zhensghu) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: String) {
        // The string is passed unchanged to loadPicsFitWidth, so it must be in whatever form that
        // extension can load.
        holder.getView<ImageView>(R.id.iv).loadPicsFitWidth(item)
    }

}
