/*
 * Renders a user's product reviews with reviewer info, text, star rating, the reviewed goods and
 * an optional five-column picture grid. Each review's pictures get their own
 * CommentPictureAdapter, built afresh on every bind, while the grid's spacing decoration is added
 * only once per recycled RecyclerView.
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
import com.elritra.penjing.R
import com.elritra.penjing.shop.bean.UserCommentBean
import com.elritra.penjing.utils.Utils
import com.idlestar.ratingstar.RatingStarView
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.tools.ScreenUtils

class UserCommentAdapter(data: MutableList<UserCommentBean>, layoutResId: Int = R.layout.rc_item_user_comment) :
    BaseQuickAdapter<UserCommentBean, BaseViewHolder>(layoutResId, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: UserCommentBean) {
        holder.getView<ImageView>(R.id.avatarImg).load(item.user.avatar)
        holder.setText(R.id.nameTv, item.user.nickname)
        holder.setText(R.id.timeTv, Utils.transToString(item.createtime*1000))
        holder.setText(R.id.commentTv, item.content)

        val imgRv = holder.getView<RecyclerView>(R.id.recyclerView)
        // A null or empty image list hides the grid entirely, so a recycled row that last showed a
        // review with pictures doesn't keep showing them.
        if(item.images==null||item.images?.size==0){
            imgRv.visibility = View.GONE
        }else{
            imgRv.visibility = View.VISIBLE
            imgRv.layoutManager = GridLayoutManager(context, 5)
            // Recycled holders keep their decorations, so without this check each bind would add
            // another 3.5dp spacing and the gaps would keep widening.
            if (imgRv.itemDecorationCount == 0) imgRv.addItemDecoration(
                GridSpacingItemDecoration(
                    5,
                    ScreenUtils.dip2px(context, 3.5f), false
                )
            )
            // toMutableList gives the inner adapter its own copy, so changes it makes don't alter
            // item.images.
            imgRv.adapter = CommentPictureAdapter(item.images.toMutableList())
        }

        holder.getView<RatingStarView>(R.id.ratingStar).setRating(item.level)


        item.goods?.image?.let {
            holder.getView<ImageView>(R.id.goods_img).load(it)
        }
        // goods may be null, in which case null is passed on as the title and as the price input.
        holder.setText(R.id.goods_name,item.goods?.title)
        holder.setText(R.id.tv_price, Utils.getPrice(item.goods?.price,needSign = true))
    }

}
