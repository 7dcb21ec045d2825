/*
 * Extends JZVideo's standard player so that it reports "end" to an optional callback when playback
 * finishes by itself.
 */
package com.elritra.penjing.ui.widget.customjzvd

import android.content.Context
import android.util.AttributeSet
import cn.jzvd.JzvdStd
import com.elritra.penjing.Constans

/**
 * The course player: says when a video has played to its end.
 */
class MyJzvdStd @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JzvdStd(context, attrs) {
    /**
     * Only one callback is held; a later set replaces the earlier one.
     */
    private var playStatusCallBack: Constans.OnPlayStatusCallBack? = null

    fun setPlayStatusCallBack(callBack: Constans.OnPlayStatusCallBack) {
        playStatusCallBack = callBack
    }

    override fun onStateAutoComplete() {
        super.onStateAutoComplete()
        // Fires after the player's own completion handling has run.
        playStatusCallBack?.onPlayStatus("end")
    }
}
