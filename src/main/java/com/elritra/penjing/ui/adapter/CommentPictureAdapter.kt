/*
 * Shows each string as a picture source in the rectImg view, scaled to fit its width, using an
 * item layout the caller may replace.
 */
package com.elritra.penjing.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elritra.common.extension.loadPicsFitWidth
import com.elritra.penjing.R

class CommentPictureAdapter(data: MutableList<String>, layoutResId: Int = R.layout.rc_item_comment_picture) :
        BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: String) {
        // The item string is passed unchanged to the loader.
        loadPicsFitWidth(holder.getView<ImageView>(R.id.rectImg), item)
    }

}
