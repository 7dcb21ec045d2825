/*
 * Lists followed users, showing each one's avatar and nickname taken from item.user.
 */
package com.elritra.penjing.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elritra.common.extension.load
import com.elritra.penjing.R
import com.elritra.penjing.mvp.model.bean.GuanZhuBean

class GuanZhuAdapter(data: MutableList<GuanZhuBean>?, layoutResId: Int = R.layout.item_guanzhu) : BaseQuickAdapter<GuanZhuBean, BaseViewHolder>(layoutResId, data),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: GuanZhuBean) {
        val img_img = holder.getView<ImageView>(R.id.img_img)
        img_img.load(item.user.avatar)
        // The status text is a fixed followed label rather than a field of the item, so every row
        // shows the same status.
        holder.setText(R.id.tv_name, item.user.nickname)
            .setText(R.id.tv_collect_status, "已关注")
    }

}
