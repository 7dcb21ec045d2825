/*
 * Binds each section row with its icon and name, plus a nested two-column grid of that section's
 * children. A click on a child passes TopicListActivity and a bundle to UiSwitch.bundle. The
 * bundle carries the parent section's id and the clicked child's id and name.
 */
package com.elritra.penjing.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elritra.common.extension.load
import com.elritra.common.utils.BUN
import com.elritra.common.utils.UiSwitch
import com.elritra.penjing.R
import com.elritra.penjing.mvp.model.bean.BanKuaiBean
import com.elritra.penjing.ui.ativity.TopicListActivity

/**
 * Des:板块
 */
class BanKuaiAdapter (data:MutableList<BanKuaiBean>, layoutResId: Int = R.layout.item_bankuai) : BaseQuickAdapter<BanKuaiBean, BaseViewHolder>(layoutResId,data),LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: BanKuaiBean) {
        load(helper.getView(R.id.iv_icon), item.image)
        helper.setText(R.id.tv_title, item.name)
        val childRecyclerView =helper.getView<RecyclerView>(R.id.rv_bankuai_child)
        // A fresh child adapter is built on every bind. A recycled row therefore never shows
        // another section's children or keeps its click listener.
        val childAdapter = BanKuaiChildAdapter(item.child.toMutableList())
        childRecyclerView.layoutManager=GridLayoutManager(context,2)
        childRecyclerView.adapter=childAdapter
        childAdapter.setList(item.child)
        childAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as BanKuaiBean.ChildBean
            // module_id comes from the outer section item captured by convert, while module_ids
            // and module_name come from the clicked child at that position.
            UiSwitch.bundle(context, TopicListActivity::class.java, BUN().putString("module_id",item.id).putString("module_ids",bean.id).putString("module_name",bean.name).ok())
        }
    }

}
