/*
 * Gives the screen width in pixels and converts dp to pixels, using the application's resources
 * when context is null.
 */
package com.elritra.common.utils

import android.content.Context

object UiUtils {
    @JvmStatic
    fun getScreenWidthPixels(context: Context?): Int =
        (context ?: AppConfig.instance.application).resources.displayMetrics.widthPixels

    /**
     * Rounds to the nearest pixel: 10dp at density 2.75 is 27.5, plus 0.5, giving 28.
     */
    @JvmStatic
    fun dp2Px(context: Context?, dp: Float): Int =
        (dp * (context ?: AppConfig.instance.application).resources.displayMetrics.density + 0.5f).toInt()
}
