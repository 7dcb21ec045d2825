/*
 * Binds cart rows in one of two modes chosen by type. Type 0 shows the quantity controls and a red
 * price. Type 1 dims the row, hides the quantity controls, shows tv_shixiao and greys the price.
 * Quantity taps and selection taps are forwarded to delegate. The adapter never changes goods_num
 * itself, but it flips isSelect on the bean and redraws the list.
 */
package com.elritra.penjing.ui.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elritra.common.extension.load
import com.elritra.penjing.R
import com.elritra.penjing.shop.bean.CartBean
import com.elritra.penjing.utils.Utils

class CartAdapter(layout: MutableList<CartBean>,var type:Int) : BaseQuickAdapter<CartBean, BaseViewHolder>(R.layout.rc_item_cart,layout),LoadMoreModule {
    override fun convert(helper: BaseViewHolder, data: CartBean) {
        helper.setImageResource(
            R.id.img_select,
            if (data.isSelect) R.mipmap.icon_address_default else R.mipmap.icon_cart_select_normal
        )
        // setGone hides a view when its flag is true. Type 1 hides numberLayout, type 0 hides
        // tv_shixiao, and any other value shows both.
        helper.setGone(R.id.numberLayout,type==1)
        helper.setGone(R.id.tv_shixiao,type==0)
        // Alpha is set on every bind, so a rebound row never keeps the value from another type.
        if (type==1){
            (helper.getView(R.id.lin_item) as LinearLayout).alpha=0.6f
        }else{
            (helper.getView(R.id.lin_item) as LinearLayout).alpha=1f
        }
        // Red is used only for type 0; every other type gets grey.
        helper.setTextColor(R.id.tv_price,if(type==0) Color.parseColor("#FF1C1C") else Color.parseColor("#999999"))
        // The SKU image is preferred, and the goods image is the fallback when the SKU or its
        // image is null.
        if (data.sku_price?.image ==null){
            data.goods?.image?.let { load(helper.getView(R.id.img),it) }
        }else{
            data.sku_price?.image?.let { load(helper.getView(R.id.img),it) }
        }
        helper.setText(R.id.tv_name,data.goods?.title)
        helper.setText(R.id.tv_size,data.sku_price?.goods_sku_text)
        // With no sku_price the text is set to null, which clears a price left by a recycled row.
        helper.setText(R.id.tv_price,if (data.sku_price!=null)  Utils.getPrice(data.sku_price!!.price,true) else null)
        helper.setText(R.id.tv_num,data.goods_num.toString())
        helper.getView<TextView>(R.id.tv_reduce).setOnClickListener {
            // A quantity of 1 or less ignores the reduce tap, so the delegate is never asked to go
            // below one.
            if (data.goods_num<=1){
                return@setOnClickListener
            }
            delegate?.editCart(data,false)
        }
        helper.getView<TextView>(R.id.tv_add).setOnClickListener {
            delegate?.editCart(data,true)
        }
        helper.getView<ImageView>(R.id.img_select).setOnClickListener {
            // The flag is flipped on the bean itself, and the delegate is told before the redraw.
            // notifyDataSetChanged rebinds every row so the select icon updates.
            data.isSelect=!data.isSelect
            delegate?.selectCart()
            notifyDataSetChanged()
        }
    }
    /**
     * While no delegate is set, quantity taps do nothing and selection only toggles locally.
     */
    var delegate:Delegate?=null
    interface Delegate{
        fun editCart(data: CartBean,isAdd:Boolean)
        fun selectCart()
    }
}
