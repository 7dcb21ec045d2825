/*
 * Binds Bonsai works to rows of item_master_works, loading image_text scaled to fit the width
 * above two text fields, with load-more paging enabled.
 */
package com.elritra.penjing.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elritra.common.R
import com.elritra.common.extension.loadPicsFitWidth
import com.elritra.penjing.R.layout
import com.elritra.penjing.mvp.model.bean.Bonsai

class MastetWorksAdapter(data: MutableList<Bonsai>?, layoutResId: Int = layout.item_master_works) :
    BaseQuickAdapter<Bonsai, BaseViewHolder>(layoutResId, data), LoadMoreModule {

    /**
     * convert runs on each bind, so a recycled row gets its image and both texts replaced by the
     * new item's values.
     */
    override fun convert(holder: BaseViewHolder, item: Bonsai) {
        // Ids resolve through com.elritra.common.R; title and synopsis fill tv_name and tv_auth, and
        // no author is shown.
        holder.getView<ImageView>(R.id.iv_bg).loadPicsFitWidth(item.image_text)
        holder.setText(R.id.tv_name, item.title)
            .setText(R.id.tv_auth, item.synopsis)
    }

}
