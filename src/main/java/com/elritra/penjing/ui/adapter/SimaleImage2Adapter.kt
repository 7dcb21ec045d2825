/*
 * Shows one image URL per row by passing the current screen width in pixels from UiUtils to
 * loadPicsFitWidth. It differs from SimaleImageAdapter only in this loader call.
 */
package com.elritra.penjing.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elritra.common.extension.loadPicsFitWidth
import com.elritra.common.utils.UiUtils
import com.elritra.penjing.R

class SimaleImage2Adapter(data: MutableList<String>?, layoutResId: Int = R.layout.item_simple_image) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data),LoadMoreModule{

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<ImageView>(R.id.iv_bg).loadPicsFitWidth(item, UiUtils.getScreenWidthPixels(context))
    }
}
