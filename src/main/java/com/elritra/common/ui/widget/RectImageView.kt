/*
 * Clips the image drawing to a rounded rectangle covering the whole view. The path is rebuilt from
 * the current size on each draw and applied within save/restore, so the clip does not affect later
 * drawing.
 */
package com.elritra.common.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.elritra.common.extension.dp2px

/**
 * An image with rounded corners.
 */
open class RectImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    private val path = Path()
    /**
     * Corner radius, computed once from 6 dp.
     */
    private val radius = dp2px(6f).toFloat()

    init {
        scaleType = ScaleType.CENTER_CROP
    }

    override fun onDraw(canvas: Canvas) {
        path.reset()
        path.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radius, radius, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(path)
        super.onDraw(canvas)
        canvas.restore()
    }
}
