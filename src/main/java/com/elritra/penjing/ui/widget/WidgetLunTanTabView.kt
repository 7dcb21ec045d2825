/*
 * Draws a three-tab bar. A tap on a tab sends that tab's index (0, 1 or 2) to the listener, then
 * swaps the bar background and marks only that tab's icon and label as selected. setSrc is public,
 * so a caller can set the starting tab the same way. Until setSrc is called or a tab is tapped, no
 * selection is applied from code.
 */
package com.elritra.penjing.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.elritra.common.callback.OnAlertEventListener
import com.elritra.penjing.R

class WidgetLunTanTabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Stays null until assigned. Taps before then still update the visuals but notify no one.
     */
    var onAlertEventListener: OnAlertEventListener? = null

    init {
        View.inflate(context, R.layout.widget_luntan_tab_view, this)
        initListener()
    }

    private fun initListener() {
        findViewById<LinearLayout>(R.id.ll_tab1).setOnClickListener {
            // The listener is notified before the visuals change, so it sees the previous
            // selection still drawn.
            onAlertEventListener?.clickEvent(0)
            setSrc(R.mipmap.bg_luntan_tab_1, true, false, false)
        }
        findViewById<LinearLayout>(R.id.ll_tab2).setOnClickListener {
            onAlertEventListener?.clickEvent(1)
            setSrc(R.mipmap.bg_luntan_tab2, false, true, false)
        }
        findViewById<LinearLayout>(R.id.ll_tab3).setOnClickListener {
            onAlertEventListener?.clickEvent(2)
            setSrc(R.mipmap.bg_luntan_tab3, false, false, true)
        }
    }

    /**
     * Each flag drives one tab's icon and text together. The click handlers always pass exactly
     * one true flag, which keeps only one tab selected.
     */
    fun setSrc(bgLuntanTab1:Int, tab1:Boolean, tab2:Boolean, tab3:Boolean) {
        findViewById<LinearLayout>(R.id.ll_tab).setBackgroundResource(bgLuntanTab1)
        findViewById<ImageView>(R.id.iv_tab1).setSelected(tab1)
        findViewById<TextView>(R.id.tv_tab1).setSelected(tab1)
        findViewById<ImageView>(R.id.iv_tab2).setSelected(tab2)
        findViewById<TextView>(R.id.tv_tab2).setSelected(tab2)
        findViewById<ImageView>(R.id.iv_tab3).setSelected(tab3)
        findViewById<TextView>(R.id.tv_tab3).setSelected(tab3)
    }

    /**
     * Does the same as assigning onAlertEventListener directly.
     */
    fun setCallBackListener(onAlertEventListener: OnAlertEventListener) {
        this.onAlertEventListener = onAlertEventListener
    }

}
