/*
 * Binds the like and favorite row on a post's detail screen. setData fills the row from a
 * TieZiInfoBean, the set*Status methods refresh one part after a toggle, and the three getters
 * hand out the containers so the caller can attach click handlers. A state counts as on only when
 * its string equals "1"; any other value, including an empty one, shows it as off.
 */
package com.elritra.penjing.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.elritra.penjing.R
import com.elritra.penjing.mvp.model.bean.TieZiInfoBean

import kotlinx.android.synthetic.main.widget_tiezi_detials_founction_view.view.*

class WidgetTieZiDetialsFounctionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(getContext(), R.layout.widget_tiezi_detials_founction_view, this)
    }

    fun setData(item: TieZiInfoBean) {
        // The favorite flag drives both iv_comment and tv_collect; the text of tv_collect is never
        // changed here.
        iv_comment.isSelected = item.is_fav == "1"
        tv_collect.isSelected = item.is_fav == "1"
        tv_like_num.setText(item.likes)
        tv_like_num.isSelected = item.is_like == "1"
        iv_like.isSelected = item.is_like == "1"
    }

    fun setLikeStatus(is_like: String, likes: String){
        iv_like.isSelected = is_like == "1"
        tv_like_num.isSelected = is_like == "1"
        tv_like_num.setText(likes)
    }

    fun setCollectStatus(is_collect: String){
        iv_comment.isSelected = is_collect == "1"
        tv_collect.isSelected = is_collect == "1"
    }

    fun getCollectView(): LinearLayout {
        return this.ll_collect
    }

    fun getShareView(): LinearLayout {
        return this.ll_share
    }

    fun getLikeView(): LinearLayout {
        return this.ll_like
    }

}
