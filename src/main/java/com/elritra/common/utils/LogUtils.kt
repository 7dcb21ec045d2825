/*
 * Writes to logcat under the fixed tag or a given one. Debug messages appear only when AppConfig's
 * debug flag is set; errors are written regardless.
 */
package com.elritra.common.utils

import android.util.Log

object LogUtils {
    private const val TAG = "penjing"

    fun d(msg: String) {
        if (AppConfig.instance.debug) Log.d(TAG, msg)
    }

    fun d(tag: String, msg: String) {
        if (AppConfig.instance.debug) Log.d(tag, msg)
    }

    fun e(msg: String) {
        Log.e(TAG, msg)
    }

    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
