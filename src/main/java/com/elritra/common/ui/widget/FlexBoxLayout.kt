/*
 * Wrapping row layout. onMeasure and onLayout both run place: the first only to get the total
 * height, the second to position each child. For the same width, the two therefore always break
 * rows at the same children.
 */
package com.elritra.common.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * Lays its children out left to right, starting a new row where one does not fit.
 */
class FlexBoxLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewGroup(context, attrs) {
    /**
     * Gaps in pixels between children in a row and between rows; the setters re-run layout.
     */
    private var horizontalSpace = 0
    private var verticalSpace = 0

    fun setHorizontalSpace(space: Int) {
        horizontalSpace = space
        requestLayout()
    }

    fun setVerticalSpace(space: Int) {
        verticalSpace = space
        requestLayout()
    }

    /** Places each measured child in rows no wider than maxWidth; the rows' height. */
    private fun place(maxWidth: Int, at: (View, Int, Int) -> Unit): Int {
        var x = 0
        var y = 0
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            // A child starts a new row only if the row already holds something, so one wider than
            // maxWidth still gets a row of its own. For example, with maxWidth 300, widths 100,
            // 150 and 80, and space 10, the first two sit at x 0 and 110. x is then 270, and 270 +
            // 80 > 300 moves the third down.
            if (x > 0 && x + child.measuredWidth > maxWidth) {
                x = 0
                y += rowHeight + verticalSpace
                rowHeight = 0
            }
            at(child, x, y)
            x += child.measuredWidth + horizontalSpace
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
        // Row height is the tallest child in the row; verticalSpace is added only between rows.
        return y + rowHeight
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Children are measured first, since place reads their measured sizes. The width minus
        // padding is the row limit, and padding is added back to the height.
        val height = place(width - paddingLeft - paddingRight) { _, _, _ -> } + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        place(r - l - paddingLeft - paddingRight) { child, x, y ->
            child.layout(paddingLeft + x, paddingTop + y, paddingLeft + x + child.measuredWidth, paddingTop + y + child.measuredHeight)
        }
    }

    /**
     * Children added without params wrap their content.
     */
    override fun generateDefaultLayoutParams(): LayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
}
