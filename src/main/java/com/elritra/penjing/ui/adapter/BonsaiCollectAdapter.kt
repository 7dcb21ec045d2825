/*
 * Binds one collection record with its date, address, collector name, trade type and price. Each
 * field except the address gets a fixed label.
 */
package com.elritra.penjing.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elritra.common.utils.DateUtil
import com.elritra.penjing.R
import com.elritra.penjing.mvp.model.bean.BonsDetialsBean

class BonsaiCollectAdapter (data:MutableList<BonsDetialsBean.Favorites>, layoutResId: Int = R.layout.item_bonsai_collect) : BaseQuickAdapter<BonsDetialsBean.Favorites, BaseViewHolder>(layoutResId,data),LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: BonsDetialsBean.Favorites) {
        // The formatted date is split on "-", and at least three parts are assumed. Parts A, B and
        // C display as A on the first line and "B.C" below it.
        val day = DateUtil.getDate(item.createtime).split("-")
        // A price containing "未知" is shown as is. Any other price gets "万元" appended, so "12"
        // becomes "12万元" and an empty price shows only "万元".
        helper.setText(R.id.tv_collect_day,day[0]+"\n"+day[1]+"."+day[2])
            .setText(R.id.tv_collet_address,item.address)
            .setText(R.id.tv_collect_name,"收  藏  者："+item.username)
            .setText(R.id.tv_collect_type,"交易方式："+item.type)
            .setText(R.id.tv_collect_price,"交易价格："+if(item.price.isNotEmpty()&&item.price.contains("未知"))item.price else item.price+"万元")
    }

}
