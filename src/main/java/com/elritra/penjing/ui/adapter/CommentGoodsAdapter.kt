/*
 * Binds each ordered item on a comment screen to a row showing image, title, SKU text, signed
 * price and quantity. The row's look depends only on comment_status: status 1 dims the row and
 * shows the tv_shixiao tag, and status 0 alone gets a red price. The Delegate interface and field
 * are declared here for callers to set.
 */
package com.elritra.penjing.ui.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elritra.common.extension.load
import com.elritra.penjing.R
import com.elritra.penjing.shop.bean.CartBean
import com.elritra.penjing.shop.bean.UserOrderBean
import com.elritra.penjing.utils.Utils

class CommentGoodsAdapter(data: MutableList<UserOrderBean.OrderGoodsBean>?) :
        BaseQuickAdapter<UserOrderBean.OrderGoodsBean, BaseViewHolder>(R.layout.rc_item_comment_goods, data),
        LoadMoreModule {
    interface Delegate {
        fun editCart(cartBean: CartBean, isAdd: Boolean)

        fun selectCart()
    }

    var delegate: Delegate? = null
    override fun convert(holder: BaseViewHolder, item: UserOrderBean.OrderGoodsBean) {
        // Both branches set alpha and tv_shixiao visibility, because holders are recycled and a
        // reused row would otherwise keep the previous item's dimming.
        if (item.comment_status == 1) {
            holder.getView<LinearLayout>(R.id.ll_item).alpha = 0.6f
            holder.setGone(R.id.tv_shixiao, false)
        } else {
            holder.getView<LinearLayout>(R.id.ll_item).alpha = 1f
            holder.setGone(R.id.tv_shixiao, true)
        }
        // This test uses 0, not 1, so a status of 2 gives full opacity, a hidden tag and a grey
        // price, while status 1 gives a dimmed row and a grey price.
        holder.setTextColor(R.id.tv_price, Color.parseColor(if (item.comment_status == 0) "#FF1C1C" else "#999999"))
        load(holder.getView<ImageView>(R.id.iv_head), item.goods_image)
        holder.setText(R.id.tv_title, item.goods_title)
        holder.setText(R.id.tv_des, item.goods_sku_text)
        holder.setText(R.id.tv_price, Utils.getPrice(item.goods_price, needSign = true))
        holder.setText(R.id.tv_num, "x${item.goods_num}")
    }

}
