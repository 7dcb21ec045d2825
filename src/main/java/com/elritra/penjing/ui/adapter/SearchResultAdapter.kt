/*
 * Shows mixed search results in one row layout, choosing fields by search_category. When it equals
 * "1", the row shows photo, username and synopsis, and the subtitle is hidden. Any other value
 * shows image_text, title, author, and synopsis as the subtitle.
 */
package com.elritra.penjing.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elritra.common.extension.loadPicsFitWidth
import com.elritra.penjing.R
import com.elritra.penjing.mvp.model.bean.SearchResultBean

class SearchResultAdapter(data: MutableList<SearchResultBean>?, layoutResId: Int = R.layout.item_search_result) : BaseQuickAdapter<SearchResultBean, BaseViewHolder>(layoutResId, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: SearchResultBean) {
        holder.getView<ImageView>(R.id.iv_bg).loadPicsFitWidth(if (item.search_category == "1") item.photo else item.image_text)
        holder.setText(R.id.tv_name, if (item.search_category == "1") item.username else item.title)
                .setText(R.id.tv_content, if (item.search_category == "1") item.synopsis else item.author)
                .setText(R.id.tv_subTitle, if (item.search_category == "1") "" else item.synopsis)
                .setGone(R.id.tv_subTitle, item.search_category == "1")
    }


}
