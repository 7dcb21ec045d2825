/*
 * Fills a post-detail header with the author's avatar, nickname, level and formatted creation
 * time. Two setData overloads fill the same views from two bean types, and the TieZiInfoBean
 * overload also shows the read and comment counts.
 */
package com.elritra.penjing.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.elritra.common.extension.load
import com.elritra.common.ui.widget.CircleImageView
import com.elritra.common.utils.DateUtil
import com.elritra.penjing.R
import com.elritra.penjing.mvp.model.bean.TieZiBean
import com.elritra.penjing.mvp.model.bean.TieZiInfoBean

class WidgetHeaderTieZiDetialsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        View.inflate(context, R.layout.widget_header_tiezi_detials_view, this)
    }

    /**
     * This overload leaves tv_read_num and tv_comment_num unchanged, so they keep their layout
     * text or any earlier values.
     */
    fun setData(item: TieZiBean) {
        load(findViewById<CircleImageView>(R.id.iv_avatar), item.poster.avatar)
        findViewById<TextView>(R.id.tv_user_name).setText(item.poster.nickname)
        // The level is appended to "Lv", so level 3 shows as "Lv3".
        findViewById<TextView>(R.id.tv_user_gradle).setText("Lv" + item.poster.level)
        findViewById<TextView>(R.id.tv_time).setText(DateUtil.getDate(item.createtime))
    }

    fun setData(item: TieZiInfoBean) {
        load(findViewById<CircleImageView>(R.id.iv_avatar), item.poster.avatar)
        findViewById<TextView>(R.id.tv_user_name).setText(item.poster.nickname)
        findViewById<TextView>(R.id.tv_user_gradle).setText("Lv" + item.poster.level)
        findViewById<TextView>(R.id.tv_time).setText(DateUtil.getDate(item.createtime))
        // The read count comes first and the "阅读" suffix follows it, so 120 views shows as
        // "120阅读".
        findViewById<TextView>(R.id.tv_read_num).setText(item.views + "阅读")
        findViewById<TextView>(R.id.tv_comment_num).setText(item.comments)
    }
}
