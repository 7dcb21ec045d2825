/*
 * Binds a post's header: the author's avatar, name and level, the post time, and one tv_type tag.
 * The tag shows either the post's module name or a follow button. setData picks the tag mode from
 * the bean, and setAttentionStatus later changes only the follow label and state after a follow
 * toggle.
 */
package com.elritra.penjing.ui.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.elritra.common.extension.gone
import com.elritra.common.extension.load
import com.elritra.common.utils.DateUtil
import com.elritra.common.utils.SPUtil
import com.elritra.common.utils.UiUtils
import com.elritra.penjing.R
import com.elritra.penjing.mvp.model.bean.TieZiBean

import kotlinx.android.synthetic.main.widget_tiezi_heaer_view.view.*

import org.jetbrains.anko.backgroundColor

class WidgetTieZiItemHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(getContext(), R.layout.widget_tiezi_heaer_view, this)
    }

    fun setData(item: TieZiBean) {
        if (item.poster != null) {
            iv_avatar.load(item.poster!!.avatar)
            tv_user_name.setText(item.poster!!.nickname)
            tv_user_gradle.setText("Lv"+ item.poster!!.level)
        }
        tv_time.setText(DateUtil.getDate(item.createtime))
        // Reset to visible on every bind, because an earlier bind of this same view may have
        // hidden it.
        tv_type.visibility = View.VISIBLE
        // A non-empty module_name takes priority over the follow button, even when
        // user_is_attention is also set.
        if (item.module_name != null && item.module_name!!.isNotEmpty()) {
            tv_type.setText(item.module_name)
            tv_type.backgroundColor = Color.WHITE
        } else if (item.user_is_attention != null && item.user_is_attention!!.isNotEmpty()) {
            val userId = SPUtil.getString("user_id", "")
            // the poster is the current user
            if (!TextUtils.isEmpty(userId) && userId == item.poster?.id) {
                tv_type.gone()
            }
            tv_type.setPadding(UiUtils.dp2Px(context,10f), UiUtils.dp2Px(context,5f), UiUtils.dp2Px(context,10f), UiUtils.dp2Px(context,5f))
            // Only "0" means not followed and shows the selected follow label; any other value
            // shows the already-followed label.
            if (item.user_is_attention == "0") {
                tv_type.setText("关注")
                tv_type.isSelected = true
            } else {
                tv_type.setText("已关注")
                tv_type.isSelected = false
            }
        }
    }

    /**
     * Changes only the label and the selected state; the visibility and padding set by setData
     * stay as they were.
     */
    fun setAttentionStatus(user_is_attention: String){
        if (user_is_attention == "0") {
            tv_type.setText("关注")
            tv_type.isSelected = true
        } else {
            tv_type.setText("已关注")
            tv_type.isSelected = false
        }
    }

}
