/*
 * Binds the counters row under a post in a list: view, comment and like counts plus the like
 * state. setLikeStatus and setComments update single parts after an action without rebinding the
 * whole TieZiBean.
 */
package com.elritra.penjing.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.elritra.penjing.R
import com.elritra.penjing.mvp.model.bean.TieZiBean

import kotlinx.android.synthetic.main.widget_tiezi_founction_view.view.*

class WidgetTieZiItemFounctionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(getContext(), R.layout.widget_tiezi_founction_view, this)
    }

    fun setData(item: TieZiBean) {
        tv_read_num.setText(item.views)
        tv_comment_num.setText(item.comments)
        tv_like_num.setText(item.likes)
        // The post counts as liked only when is_like is exactly "1"; the icon and the count always
        // share the same selected state.
        iv_like.isSelected = item.is_like == "1"
        tv_like_num.isSelected = item.is_like == "1"
    }

    fun setLikeStatus(is_like: String, likes: String){
        iv_like.isSelected = is_like == "1"
        tv_like_num.isSelected = is_like == "1"
        tv_like_num.setText(likes)
    }

    fun setComments(comments: String){
        tv_comment_num.setText(comments)
    }

}
