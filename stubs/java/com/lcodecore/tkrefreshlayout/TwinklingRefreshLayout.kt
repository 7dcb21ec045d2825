// Stand-in for TwinklingRefreshLayout (not served by any registry): a container whose pure scroll
// mode only lets its content scroll, with no refresh or load-more.
package com.lcodecore.tkrefreshlayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class TwinklingRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var isPureScrollModeOn = false
        private set

    fun setPureScrollModeOn() {
        isPureScrollModeOn = true
        overScrollMode = OVER_SCROLL_ALWAYS
    }
}
