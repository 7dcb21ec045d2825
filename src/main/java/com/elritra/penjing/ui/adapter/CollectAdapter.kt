/*
 * Binds favourite goods rows with their title, price from Utils.getPrice and image. A tap on the
 * delete icon hands that row's bean to the delete callback.
 */
package com.elritra.penjing.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elritra.common.extension.load
import com.elritra.penjing.R
import com.elritra.penjing.shop.bean.CollectBean
import com.elritra.penjing.utils.Utils

class CollectAdapter(layout: MutableList<CollectBean>,layoutId:Int = R.layout.rc_item_goods_collect) : BaseQuickAdapter<CollectBean, BaseViewHolder>(layoutId,layout),LoadMoreModule {
    /**
     * If this is null, delete taps are ignored. The adapter never removes the row itself.
     */
    var delete:Delete?=null

    interface Delete{
        fun delete(data: CollectBean)
    }

    override fun convert(helper: BaseViewHolder, data: CollectBean) {
        helper.setText(R.id.tv_name,data.goods.title)
        helper.setText(R.id.tv_price,Utils.getPrice(data.goods.price,true))
        load(helper.getView<ImageView>(R.id.img),data.goods.image)
        // The listener is replaced on every bind, so a recycled row always reports its current
        // bean rather than the one it showed before.
        helper.getView<ImageView>(R.id.img_delete).setOnClickListener {
            delete?.delete(data)
        }
    }

}
