/*
 * Binds vote-ranking rows. The first three positions show medal and crown images and hide the
 * numeric rank. Later positions hide both images and show a 1-based rank number. Every row then
 * loads the avatar and fills in the id, title and vote count.
 */
package com.elritra.penjing.vote.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elritra.common.extension.load
import com.elritra.penjing.R
import com.elritra.penjing.vote.bean.VoteRankBean

class VoteRankAdapter(data: MutableList<VoteRankBean>, layoutResId: Int = R.layout.vote_rc_item_rank) :
        BaseQuickAdapter<VoteRankBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: VoteRankBean) {
        holder.also {
            // Rank comes from the holder's position, not from the item, so the shown rank follows
            // list order. Each branch sets the visibility of all three views because recycled rows
            // keep the state they had before.
            when(it.position) {
                0-> {
                    // setGone(id, false) shows a view and setGone(id, true) hides it.
                    it.setGone(R.id.img_rank,false)
                    it.setGone(R.id.img_hg,false)
                    it.setGone(R.id.tv_rank,true)
                    it.setImageResource(R.id.img_rank,R.mipmap.ic_rank_1)
                    it.setImageResource(R.id.img_hg,R.mipmap.ic_hg_1)
                }
                1-> {
                    it.setGone(R.id.img_rank,false)
                    it.setGone(R.id.img_hg,false)
                    it.setGone(R.id.tv_rank,true)
                    it.setImageResource(R.id.img_rank,R.mipmap.ic_rank_2)
                    it.setImageResource(R.id.img_hg,R.mipmap.ic_hg_2)
                }
                2-> {
                    it.setGone(R.id.img_rank,false)
                    it.setGone(R.id.img_hg,false)
                    it.setGone(R.id.tv_rank,true)
                    it.setImageResource(R.id.img_rank,R.mipmap.ic_rank_3)
                    it.setImageResource(R.id.img_hg,R.mipmap.ic_hg_3)
                }
                else -> {
                    it.setGone(R.id.img_rank,true)
                    it.setGone(R.id.img_hg,true)
                    it.setGone(R.id.tv_rank,false)
                    // Position 3 shows "4".
                    it.setText(R.id.tv_rank,(it.position+1).toString())
                }
            }
        }.also {
            it.getView<ImageView>(R.id.img_avatar).load(item.image)
        }.also {
            it.setText(R.id.tv_num,"编号:${item.id}")
                .setText(R.id.tv_name,item.title)
                .setText(R.id.tv_votes, "%d票".format(item.votes))
        }
    }
}
