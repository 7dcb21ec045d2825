/*
 * Binds each EntriesBean to a list row by loading its image and showing its id, title, vote count
 * and vote state. Taps on the vote button go to an outside Delegate. LoadMoreModule lets the list
 * page in more entries.
 */
package com.elritra.penjing.vote.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elritra.common.extension.load
import com.elritra.penjing.R
import com.elritra.penjing.vote.bean.EntriesBean

class EntriesAdapter(data: MutableList<EntriesBean>, layoutResId: Int = R.layout.vote_rc_item_entries) :
        BaseQuickAdapter<EntriesBean, BaseViewHolder>(layoutResId, data), LoadMoreModule {


    /**
     * Set by the host; while it is null, vote taps do nothing.
     */
    var delegate: Delegate? = null

    interface Delegate {
        fun vote(data: EntriesBean)
    }

    override fun convert(holder: BaseViewHolder, item: EntriesBean) {
        holder.getView<ImageView>(com.elritra.common.R.id.iv_bg).load(item.image)
        holder.setText(R.id.tv_num,"编号:${item.id}")
            .setText(R.id.tv_name,item.title)
            .setText(R.id.tv_amount, "%d票".format(item.votes))
            .setText(R.id.tv_vote, if (item.is_vote == 1)"已投票" else "投票")
        // The listener is set again on every bind, so a recycled row votes for the item it now
        // shows.
        holder.getView<TextView>(R.id.tv_vote).setOnClickListener {
            // An entry whose is_vote is 1 is already voted, so its tap is ignored.
            if (item.is_vote != 1) {
                delegate?.vote(item)
            }
        }
    }
}
