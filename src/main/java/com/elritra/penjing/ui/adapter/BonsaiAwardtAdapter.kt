/*
 * Binds one award year. It sets the year text and rebuilds a LinearLayout holding one
 * WidgetDetialsHuoJiangView per entry in details. Each widget is added to the layout before
 * setData fills it.
 */
package com.elritra.penjing.ui.adapter

import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elritra.penjing.R
import com.elritra.penjing.mvp.model.bean.BonsDetialsBean
import com.elritra.penjing.ui.widget.WidgetDetialsHuoJiangView

class BonsaiAwardtAdapter (data:MutableList<BonsDetialsBean.AwardYear>, layoutResId: Int = R.layout.item_bonsai_award) : BaseQuickAdapter<BonsDetialsBean.AwardYear, BaseViewHolder>(layoutResId,data),LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: BonsDetialsBean.AwardYear) {

        helper.setText(R.id.tv_year,item.year)
        val linear = helper.getView<LinearLayout>(R.id.linear)
        // Holders are recycled, so the old widgets must be cleared first. Without this, a row
        // reused for another year would stack that year's entries under the previous ones.
        linear.removeAllViews()
        // An empty details list leaves the container empty. With three entries the loop visits
        // indices 0, 1 and 2.
        if(item.details.isNotEmpty()) {
            for (x in 0..(item.details.size - 1)) {
                val huojiang = WidgetDetialsHuoJiangView(context)
                linear.addView(huojiang)
                huojiang.setData(item.details[x])
            }
        }
    }

}
