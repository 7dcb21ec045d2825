package com.elritra.common.ui.widget

import android.content.Context

/** dp in pixels, as a Float for drawing. */
fun dp2px(context: Context, dp: Float): Float = dp * context.resources.displayMetrics.density
