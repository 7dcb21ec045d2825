/*
 * A LinearLayout row holding a title input, et_touxian, and an action label, tv_doing. Tapping the
 * label hands its current text and this row to onAddViewCallBack, so the owner can choose what to
 * do from that text. The getters expose both child views so the owner can read them or change
 * them.
 */
package com.elritra.penjing.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.elritra.penjing.Constans
import com.elritra.penjing.R
import kotlinx.android.synthetic.main.widget_add_master_touxian_view.view.*

/**
 *自定义LinearLayout
 */

class WidgetAddMasterTouXianView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var onAddViewCallBack: Constans.OnAddViewCallBack? = null

    init {
        inflate(context, R.layout.widget_add_master_touxian_view, this)
        // The safe call means taps made before setCallBack is called are ignored.
        tv_doing.setOnClickListener {
            onAddViewCallBack?.addView(tv_doing.text.toString(), this)
        }
    }

    fun getTvDoing(): TextView {
        return tv_doing
    }

    fun getEtTouXian(): EditText {
        return et_touxian
    }

    fun setCallBack(onAddViewCallBack: Constans.OnAddViewCallBack) {
        this.onAddViewCallBack = onAddViewCallBack
    }
}
