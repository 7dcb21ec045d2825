/*
 * Binds one child card in a section grid, showing its background image, its name and its post
 * count.
 */
package com.elritra.penjing.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elritra.common.extension.load
import com.elritra.penjing.R
import com.elritra.penjing.mvp.model.bean.BanKuaiBean

class BanKuaiChildAdapter (data:MutableList<BanKuaiBean.ChildBean>, layoutResId: Int = R.layout.item_bankuai_child) : BaseQuickAdapter<BanKuaiBean.ChildBean, BaseViewHolder>(layoutResId,data),LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: BanKuaiBean.ChildBean) {
        load(helper.getView(R.id.iv_bg),item.image)
        // items is appended unchanged after the label, so a count of 12 shows as "贴数：12".
        helper.setText(R.id.tv_child_title,item.name)
            .setText(R.id.tv_child_num,"贴数："+item.items)
    }

}
