/*
 * Clips the normal image drawing to a circle. Each draw rebuilds the path from the current size
 * and applies it as the clip inside save/restore.
 */
package com.elritra.common.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * A round image, as avatars are shown.
 */
open class CircleImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    private val path = Path()

    init {
        scaleType = ScaleType.CENTER_CROP
    }

    override fun onDraw(canvas: Canvas) {
        path.reset()
        // The diameter is the shorter side, centred: a 200x100 view shows a circle 100 across in
        // its middle.
        path.addCircle(width / 2f, height / 2f, minOf(width, height) / 2f, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(path)
        super.onDraw(canvas)
        canvas.restore()
    }
}
