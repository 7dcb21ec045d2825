/*
 * Shows one image URL per row by passing the screen width in pixels to loadPicsAutoWH. It uses the
 * same item_simple_image layout as SimaleImage2Adapter, which calls loadPicsFitWidth instead.
 */
package com.elritra.penjing.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elritra.common.extension.loadPicsAutoWH
import com.elritra.common.utils.UiUtils
import com.elritra.penjing.R

class SimaleImageAdapter(data: MutableList<String>?, layoutResId: Int = R.layout.item_simple_image) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data),LoadMoreModule{

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<ImageView>(R.id.iv_bg).loadPicsAutoWH(item, UiUtils.getScreenWidthPixels(context))
    }
}
