/*
 * Renders product comments: each row shows the commenter's avatar and nickname, a formatted time,
 * the text, a star rating and, when images exist, a five-column grid of thumbnails. The grid is a
 * nested RecyclerView whose layout manager and adapter are rebuilt on every bind, while its
 * spacing decoration is added only once per view.
 */
package com.elritra.penjing.ui.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elritra.common.extension.load
import com.elritra.common.utils.UiSwitch
import com.elritra.penjing.R
import com.elritra.penjing.shop.bean.GoodsCommentBean
import com.elritra.penjing.utils.Utils
import com.idlestar.ratingstar.RatingStarView
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.tools.ScreenUtils

class GoodsCommentAdapter(data: MutableList<GoodsCommentBean>?, layoutResId: Int = R.layout.rc_item_comment) : BaseQuickAdapter<GoodsCommentBean, BaseViewHolder>(layoutResId, data),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: GoodsCommentBean) {
        val img_img = holder.getView<ImageView>(R.id.avatarImg)
        img_img.load(item.user.avatar)
        // createtime is multiplied by 1000L, which makes the product a Long, so a value of 2
        // reaches transToString as 2000.
        holder.setText(R.id.nameTv, item.user.nickname)
            .setText(R.id.timeTv, Utils.transToString(item.createtime * 1000L))
            .setText(R.id.contentTv, item.content)
        val ratingBar = holder.getView<RatingStarView>(R.id.ratingBar)
        ratingBar.rating = item.level
        val rvIcon = holder.getView<RecyclerView>(R.id.rvIcon)
        // A null list and an empty list both hide the grid with GONE, so it takes no space in the
        // row.
        if (item.images == null || item.images.size == 0) {
            rvIcon.visibility = View.GONE
        } else {
            rvIcon.visibility = View.VISIBLE
            // Span count 5 must match the 5 columns given to the spacing decoration below.
            val imgLayoutManager = GridLayoutManager(context, 5)
            rvIcon.layoutManager = imgLayoutManager
            // Recycled holders already carry the spacing decoration
            if (rvIcon.itemDecorationCount == 0) {
                rvIcon.addItemDecoration(
                    GridSpacingItemDecoration(
                        5,
                        ScreenUtils.dip2px(context, 3.5f),
                        false
                    )
                )
            }
            val imgListAdapter = CommentPictureAdapter(item.images.toMutableList())
            rvIcon.adapter = imgListAdapter
            // The click passes item.images, not the copied list, together with the tapped
            // position, so the browser opens on that picture.
            imgListAdapter.setOnItemClickListener { adapter, view, position ->
                UiSwitch.imageBrowser(context, item.images, position)
            }
        }
    }

}
