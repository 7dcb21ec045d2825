/*
 * Shows and validates eight further bonsai details: type, years, width, height, pot_quality,
 * pile_information, grade and school. setData copies a BonsDetialsBean into the fields, clearData
 * blanks them, and getData checks every field in a fixed order before returning them comma-joined.
 */
package com.elritra.penjing.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.LinearLayout

import com.elritra.common.utils.CustomToast
import com.elritra.penjing.R
import com.elritra.penjing.mvp.model.bean.BonsDetialsBean

import kotlinx.android.synthetic.main.widget_add_bonsai_other_info_view.view.*

class WidgetAddBonsaiOtherInfoView : LinearLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {}

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        inflate(getContext(), R.layout.widget_add_bonsai_other_info_view, this)
    }

    // Blanks all eight inputs, so a following getData call fails first on the type field.
    fun clearData() {
        line_class.tvValue.text = ""
        line_years.tvValue.text = ""
        et_width.setText("")
        et_height.setText("")
        line_penzhi.tvValue.text = ""
        et_info.setText("")
        line_gradle.tvValue.text = ""
        line_liupai.tvValue.text = ""
    }

    // Width is filled from data.weigh and height from data.height; the other six values go to the
    // field of the matching name.
    fun setData(data: BonsDetialsBean) {
        line_class.tvValue.text = data.type
        et_width.setText(data.weigh)
        et_height.setText(data.height)
        line_penzhi.tvValue.text = data.pot_quality
        et_info.setText(data.pile_information)
        line_gradle.tvValue.text = data.grade
        line_liupai.tvValue.text = data.school
        line_years.tvValue.text = data.years
    }

    fun getData(): String {
        val className = line_class.tvValue.text.toString()
        val years = line_years.tvValue.text.toString()
        val width = et_width.text.toString()
        val height = et_height.text.toString()
        val penzhi = line_penzhi.tvValue.text.toString()
        val info = et_info.text.toString()
        val gradle = line_gradle.tvValue.text.toString()
        val liupai = line_liupai.tvValue.text.toString()

        // Fields are checked in the order class, years, width, height, penzhi, info, gradle,
        // liupai; the first empty one shows its own toast and yields an empty string. Width and
        // height are only checked for emptiness, not parsed as numbers. For example, filled values
        // "pine", "10", "50", "60", "clay", "x", "A", "y" come back as "pine,10,50,60,clay,x,A,y".
        return if (TextUtils.isEmpty(className)) {
            CustomToast(context, "请输入盆景类型").show()
            ""
        } else if (TextUtils.isEmpty(years)) {
            CustomToast(context, "请输入盆景年限").show()
            ""
        } else if (TextUtils.isEmpty(width)) {
            CustomToast(context, "请输入盆景宽度").show()
            ""
        } else if (TextUtils.isEmpty(height)) {
            CustomToast(context, "请输入盆景高度").show()
            ""
        } else if (TextUtils.isEmpty(penzhi)) {
            CustomToast(context, "请输入盆景盆质").show()
            ""
        } else if (TextUtils.isEmpty(info)) {
            CustomToast(context, "请输入盆景桩基信息").show()
            ""
        } else if (TextUtils.isEmpty(gradle)) {
            CustomToast(context, "请输入盆景等级").show()
            ""
        } else if (TextUtils.isEmpty(liupai)) {
            CustomToast(context, "请输入盆景桩基流派").show()
            ""
        } else {
            "$className,$years,$width,$height,$penzhi,$info,$gradle,$liupai"
        }
    }

}
