/*
 * Switches a FrameLayout between its own children and an added empty view. showEmpty records each
 * child's visibility, hides it and adds the empty view. showContent removes the empty view and
 * puts the recorded visibilities back.
 */
package com.elritra.common.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

/**
 * Shows its content (its own children) or, where there is nothing to show, an empty view.
 */
class MultipleStatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var emptyView: View? = null
    /**
     * The visibility each child had before the first showEmpty since the last showContent.
     */
    private val contentVisibility = HashMap<View, Int>()

    fun showEmpty() {
        showEmpty(TextView(context).apply { text = "暂无数据"; textAlignment = View.TEXT_ALIGNMENT_CENTER }, DEFAULT_LAYOUT_PARAMS)
    }

    fun showEmpty(layoutId: Int, layoutParams: ViewGroup.LayoutParams) {
        showEmpty(LayoutInflater.from(context).inflate(layoutId, this, false), layoutParams)
    }

    private fun showEmpty(view: View, layoutParams: ViewGroup.LayoutParams) {
        removeEmpty()
        // getOrPut keeps the first recorded value, so calling showEmpty twice does not later
        // restore children as GONE. The old empty view is removed before this loop and the new one
        // is added after it, so neither is hidden.
        for (i in 0 until childCount) getChildAt(i).let { contentVisibility.getOrPut(it) { it.visibility }; it.visibility = View.GONE }
        emptyView = view
        addView(view, layoutParams)
    }

    fun showContent() {
        removeEmpty()
        // Children with no recorded value, such as ones added while empty, are left as they are.
        for (i in 0 until childCount) getChildAt(i).let { v -> contentVisibility[v]?.let { v.visibility = it } }
        contentVisibility.clear()
    }

    private fun removeEmpty() {
        emptyView?.let { removeView(it) }
        emptyView = null
    }

    companion object {
        @JvmField
        val DEFAULT_LAYOUT_PARAMS = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }
}
