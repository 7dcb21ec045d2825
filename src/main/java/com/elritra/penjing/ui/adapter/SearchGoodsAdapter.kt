/*
 * Binds GoodsBean search hits to rows showing a width-fitted image, title, subtitle and price. The
 * price text is the raw price value prefixed with a fullwidth yuan sign, without the
 * Utils.getPrice formatting used by the order adapters.
 */
package com.elritra.penjing.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elritra.common.extension.loadPicsFitWidth
import com.elritra.penjing.R
import com.elritra.penjing.shop.bean.GoodsBean

class SearchGoodsAdapter(data: MutableList<GoodsBean>?, layoutResId: Int = R.layout.rc_item_search_goods)
    : BaseQuickAdapter<GoodsBean, BaseViewHolder>(layoutResId, data), LoadMoreModule{

    override fun convert(holder: BaseViewHolder, item: GoodsBean) {
        holder.getView<ImageView>(R.id.iv_bg).loadPicsFitWidth(item.image)
        holder.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_subTitle, item.subtitle)
                .setText(R.id.tv_price, "￥" + item.price)
    }

}
