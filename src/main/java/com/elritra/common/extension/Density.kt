/*
 * Converts between dp and pixels and reports the screen size. Every call reads the display metrics
 * of the application held by AppConfig.instance.
 */
package com.elritra.common.extension

import com.elritra.common.utils.AppConfig

/**
 * @desc  : Density
 */
fun dp2px(dp: Float): Int {
    // Adding 0.5 before truncating rounds positive values to the nearest pixel. For example, 10dp
    // at density 2.625 gives 26.25 + 0.5 = 26.75, which becomes 26.
    return (dp * AppConfig.instance.application.resources.displayMetrics.density + 0.5f).toInt()
}

fun px2dp(px: Float): Int {
    // Uses the same rounding after dividing. For example, 27px at density 2.625 gives 10.29 + 0.5,
    // which truncates to 10.
    return (px / AppConfig.instance.application.resources.displayMetrics.density + 0.5f).toInt()
}

fun getScreenWidth(): Int {
    return AppConfig.instance.application.resources.displayMetrics.widthPixels
}

fun getScreenHeight(): Int {
    return AppConfig.instance.application.resources.displayMetrics.heightPixels
}

fun screenPixel(): String {
    val displayMetrics = AppConfig.instance.application.resources.displayMetrics
    // Width comes first, joined by an uppercase X, for example 1080X2340.
    return "${displayMetrics.widthPixels}X${displayMetrics.heightPixels}"
}
