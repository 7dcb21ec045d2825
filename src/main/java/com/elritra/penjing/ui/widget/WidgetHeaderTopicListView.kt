/*
 * Shows a topic header with logo, name, post and follower counts, and a follow button. setData
 * fills everything from the topic module. The setAttention overloads refresh the button, and
 * optionally the counts, after the follow state changes. getAttention hands the button to the
 * caller, which attaches the click handling, because this view sets none itself.
 */
package com.elritra.penjing.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.elritra.common.extension.load
import com.elritra.common.ui.widget.RectImageView
import com.elritra.penjing.R
import com.elritra.penjing.mvp.model.bean.TopicListBean

class WidgetHeaderTopicListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.widget_header_topic_list_view, this)
    }

    fun setData(module: TopicListBean.ModuleBean) {
        load(findViewById<RectImageView>(R.id.iv_logo), module?.image)
        findViewById<TextView>(R.id.tv_topic_name).setText(module?.name)
        // Posts and followers share one line with a fixed gap. For example, items "12" and
        // attention "5" give "帖子：12        关注：5".
        findViewById<TextView>(R.id.tv_topic_data).setText("帖子：${module?.items}        关注：${module?.attention}")
        // "0" means not followed: the button shows the follow prompt and is selected. Any other
        // value, including null, shows "已关注" and clears the selected state. The selected state is
        // therefore the opposite of the follow state.
        if (module?.is_attention == "0") {
            findViewById<TextView>(R.id.tv_topic_attention).setText("关    注")
            findViewById<TextView>(R.id.tv_topic_attention).setSelected(true)
        } else {
            findViewById<TextView>(R.id.tv_topic_attention).setText("已关注")
            findViewById<TextView>(R.id.tv_topic_attention).setSelected(false)
        }

    }

    /**
     * Updates only the button and leaves the counts line as it was. It uses the same "0" rule as
     * setData.
     */
    fun setAttention(is_attention: String) {
        if (is_attention == "0") {
            findViewById<TextView>(R.id.tv_topic_attention).setText("关    注")
            findViewById<TextView>(R.id.tv_topic_attention).setSelected(true)
        } else {
            findViewById<TextView>(R.id.tv_topic_attention).setText("已关注")
            findViewById<TextView>(R.id.tv_topic_attention).setSelected(false)
        }
    }

    /**
     * Also rewrites the counts line from the values passed in, in the same format as setData. The
     * caller must supply the updated counts, because this view does not change them itself.
     */
    fun setAttention(is_attention: String, items: String, attention: String) {
        if (is_attention == "0") {
            findViewById<TextView>(R.id.tv_topic_attention).setText("关    注")
            findViewById<TextView>(R.id.tv_topic_attention).setSelected(true)
            findViewById<TextView>(R.id.tv_topic_data).setText("帖子：${items}        关注：${attention}")
        } else {
            findViewById<TextView>(R.id.tv_topic_attention).setText("已关注")
            findViewById<TextView>(R.id.tv_topic_attention).setSelected(false)
            findViewById<TextView>(R.id.tv_topic_data).setText("帖子：${items}        关注：${attention}")
        }
    }

    /**
     * Looks the view up on each call. The same button is returned each time, so listeners set on
     * it stay in place.
     */
    fun getAttention(): TextView {
        return findViewById<TextView>(R.id.tv_topic_attention)
    }

}
