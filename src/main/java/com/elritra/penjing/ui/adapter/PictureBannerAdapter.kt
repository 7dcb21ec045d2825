/*
 * Supplies banner pages that each show one image URL, filling the page and scaled with FIT_CENTER,
 * loaded through GlideEngine. Holders are built in code rather than inflated. onBindView loads
 * with mContext, so mContext must be non-null before any page binds.
 */
package com.elritra.penjing.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.elritra.penjing.utils.GlideEngine
import com.youth.banner.adapter.BannerAdapter

class PictureBannerAdapter(var mContext: Context?, data: MutableList<String>?) : BannerAdapter<String, PictureBannerAdapter.BannerViewHolder?>(data) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        return BannerViewHolder(imageView)
    }

    /**
     * When data or holder is null, no load happens, and the recycled ImageView keeps whatever
     * image it last showed.
     */
    override fun onBindView(holder: BannerViewHolder?, data: String?, position: Int, size: Int) {
        if (data != null && holder != null) {
            val imageView = holder.imageView
            GlideEngine.createGlideEngine().loadImage(mContext!!, data, imageView)
        }
    }

    class BannerViewHolder(var imageView: ImageView) : RecyclerView.ViewHolder(imageView)


}
