package com.elritra.penjing.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elritra.common.R
import com.elritra.common.extension.loadPicsFitWidth
import com.elritra.penjing.R.layout
import com.elritra.penjing.mvp.model.bean.BonsaiListBean

class HomeAdapter(data: MutableList<BonsaiListBean>?, layoutResId: Int = layout.item_bonsai) :
    BaseQuickAdapter<BonsaiListBean, BaseViewHolder>(layoutResId, data),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: BonsaiListBean) {
        // R here is com.elritra.common.R, so view ids come from the common module while the layout
        // comes from the app's layout import.
        holder.getView<ImageView>(R.id.iv_bg).loadPicsFitWidth(item.image_text)
        holder.setText(R.id.tv_master_name, item.title)
            .setText(R.id.tv_master_number, item.author)
            .setText(R.id.tv_master_address, item.synopsis)
    }

}
