/*
 * Keeps a RecyclerView no taller than maxHeight by rewriting the height spec before RecyclerView
 * measures.
 */
package com.elritra.common.ui.widget.recycler

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.elritra.common.extension.dp2px

/**
 * A list no taller than maxHeight (300dp unless set), scrolling beyond it.
 */
class MaxRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {
    var maxHeight = dp2px(300f)

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val mode = MeasureSpec.getMode(heightSpec)
        // Suppose the parent offers AT_MOST 500dp and maxHeight is 300dp: the limit is 300dp. With
        // UNSPECIFIED, maxHeight alone applies.
        val limit = if (mode == MeasureSpec.UNSPECIFIED) maxHeight else minOf(MeasureSpec.getSize(heightSpec), maxHeight)
        // EXACTLY stays exact at the smaller size. Other modes become AT_MOST, so shorter content
        // still wraps.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(limit, if (mode == MeasureSpec.EXACTLY) MeasureSpec.EXACTLY else MeasureSpec.AT_MOST))
    }
}
