package com.elritra.penjing.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elritra.common.R
import com.elritra.common.extension.loadPicsFitWidth
import com.elritra.penjing.R.layout
import com.elritra.penjing.mvp.model.bean.MasterListBean

class MasterAdapter(data: MutableList<MasterListBean>?, layoutResId: Int = layout.item_master) :
    BaseQuickAdapter<MasterListBean, BaseViewHolder>(layoutResId, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: MasterListBean) {
        // Ids come from com.elritra.common.R while the layout comes from the app module; that layout
        // must hold views with these ids.
        holder.getView<ImageView>(R.id.iv_bg).loadPicsFitWidth(item.photo)
        holder.setText(R.id.tv_master_name, item.username)
            .setText(R.id.tv_master_address, item.synopsis)
    }

}
