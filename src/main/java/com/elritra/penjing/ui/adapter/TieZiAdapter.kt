/*
 * Renders a feed of TieZiBean posts in three layouts chosen per row: a single picture, a nine-grid
 * of pictures, or a video cover. convert fills the shared header, function bar and text, then the
 * media for that layout. The payload overload refreshes only like, attention or comment state, so
 * a partial notifyItemChanged does not rebind the media. listType, set through setType, hides the
 * header on all rows.
 */
package com.elritra.penjing.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elritra.common.extension.gone
import com.elritra.common.extension.loadPicsAutoWH
import com.elritra.common.extension.loadPicsFitWidth
import com.elritra.common.ui.widget.nine.NineGridTestLayout
import com.elritra.common.utils.UiUtils
import com.elritra.penjing.R
import com.elritra.penjing.mvp.model.bean.TieZiBean
import com.elritra.penjing.ui.widget.WidgetTieZiItemFounctionView
import com.elritra.penjing.ui.widget.WidgetTieZiItemHeaderView

class TieZiAdapter(data: MutableList<TieZiBean>?) : BaseMultiItemQuickAdapter<TieZiBean, BaseViewHolder>(data), LoadMoreModule {

    /**
     * These are payload codes for partial updates. 901 refreshes the like status and count, 902
     * the author's attention status, and 903 the comments.
     */
    val ITEM_0_PAYLOAD =901
    val ITEM_1_PAYLOAD =902
    val ITEM_2_PAYLOAD =903

    /**
     * The type ids registered here must match those returned by getDefItemViewType.
     */
    init {
        addItemType(0, R.layout.item_tiezi_sigin)
        addItemType(1, R.layout.item_tiezi_multi)
        addItemType(2, R.layout.item_tiezi_video)
    }


    /**
     * Any video wins over images. Otherwise, exactly one image gives type 0, and every other
     * count, zero included, gives type 1. For example, two images and no video give 1, and one
     * image plus a video gives 2.
     */
    override fun getDefItemViewType(position: Int): Int {
        return if(data[position].videos.isNotEmpty()){
            2
        }else{
            if(data[position].images.size ==1){
                0
            }else{
                1
            }
        }

    }


    override fun convert(holder: BaseViewHolder, item: TieZiBean) {
        val headerView = holder.getView<WidgetTieZiItemHeaderView>(R.id.header_view)
        val founctionView = holder.getView<WidgetTieZiItemFounctionView>(R.id.founction_view)

        // The header is bound only while listType is empty. A non-empty value from setType hides the
        // header on every row.
        if(TextUtils.isEmpty(listType)){
            headerView.setData(item)
        }else{
            headerView.gone()
        }
        founctionView.setData(item)

        holder.setText(R.id.tv_content, item.content)

        // Type 0 can index images[0] directly because getDefItemViewType assigns that type only
        // when images has exactly one element.
        when (holder.itemViewType) {
            0 -> {
                holder.getView<ImageView>(R.id.iv_single_pic).loadPicsAutoWH(item.images[0], UiUtils.getScreenWidthPixels(context),1.5f)
            }
            1 -> {
                holder.getView<NineGridTestLayout>(R.id.nine_pic).visibility=View.VISIBLE
                holder.getView<NineGridTestLayout>(R.id.nine_pic).setIsShowAll(false)
                holder.getView<NineGridTestLayout>(R.id.nine_pic).setUrlList(item.images)

            }
            2 -> {
                holder.getView<ImageView>(R.id.iv_video_pic).loadPicsFitWidth(item.video_image)
            }
        }
    }

    /**
     * Each payload must be an Int, or the cast throws. Codes other than the three constants are
     * skipped and leave the row unchanged.
     */
    override fun convert(holder: BaseViewHolder, item: TieZiBean, payloads: List<Any>) {
        payloads.forEach {
            when(it as Int){
                ITEM_0_PAYLOAD ->
                    holder.getView<WidgetTieZiItemFounctionView>(R.id.founction_view).setLikeStatus(item.is_like, item.likes)
                ITEM_1_PAYLOAD -> {
                    holder.getView<WidgetTieZiItemHeaderView>(R.id.header_view).setAttentionStatus(item.user_is_attention)
                }
                ITEM_2_PAYLOAD -> {
                    holder.getView<WidgetTieZiItemFounctionView>(R.id.founction_view).setComments(item.comments)
                }
            }
        }
    }

    /**
     * Starts empty, so headers show until setType is called with a non-empty value. Rows already
     * bound keep their header until they are rebound.
     */
    var listType:String=""

    fun setType(s: String) {
        listType=s
    }

}
