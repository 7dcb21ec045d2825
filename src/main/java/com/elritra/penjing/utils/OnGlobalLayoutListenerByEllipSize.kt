package com.elritra.penjing.utils

import android.view.ViewTreeObserver
import android.widget.TextView

/**
 * Once the text is laid out, cuts it to maxLines lines, ending the last one with "…".
 */
class OnGlobalLayoutListenerByEllipSize(private val textView: TextView, private val maxLines: Int) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val layout = textView.layout ?: return
        if (layout.lineCount <= maxLines) return
        val end = layout.getLineEnd(maxLines - 1)
        textView.text = textView.text.subSequence(0, maxOf(0, end - 1)).toString() + "…"
    }
}
