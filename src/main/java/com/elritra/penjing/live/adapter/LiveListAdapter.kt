/*
 * Binds each live entry to a grid cell: cover image, numbered id, title, and a status badge whose
 * text and background depend on the status field. Implementing LoadMoreModule gives the adapter
 * the loadMoreModule that the activity drives.
 */
package com.elritra.penjing.live.adapter

import android.text.TextUtils
import android.widget.ImageView
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elritra.common.extension.load
import com.elritra.penjing.R
import com.elritra.penjing.live.bean.LiveListBean

/**
 * 直播adapter
 */
class LiveListAdapter(  data: MutableList<LiveListBean>,
                      @LayoutRes layoutResId: Int = R.layout.live_rc_item_live) :
        BaseQuickAdapter<LiveListBean, BaseViewHolder>(layoutResId, data), LoadMoreModule {


    override fun convert(holder: BaseViewHolder, item: LiveListBean) {
        //图片资源
        holder.getView<ImageView>(R.id.iv_bg).load(item.image)
        holder.setText(R.id.tv_live_no, "编号:"+item.id.toString())
                .setText(R.id.tv_live_name, item.title)
        // TextUtils.equals handles null, so a null status, or any value other than "on", such as
        // "off", shows the not-live badge.
        if (TextUtils.equals("on", item.status)) {
            holder.setText(R.id.tv_live_status, "直播中")
            holder.setBackgroundResource(R.id.layout_live_status, R.drawable.shape_00c07f_3corner)
        } else {
            holder.setText(R.id.tv_live_status, "未开播")
            holder.setBackgroundResource(R.id.layout_live_status, R.drawable.shape_dfdfdc_3corner)
        }
    }
}
