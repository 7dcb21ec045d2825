/*
 * Reports whether the active network is connected. With no active network, activeNetworkInfo is
 * null and the answer is false.
 */
package com.elritra.common.utils

import android.content.Context
import android.net.ConnectivityManager

object NetWorkUtil {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isConnected(): Boolean {
        val cm = AppConfig.instance.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.activeNetworkInfo?.isConnected == true
    }
}
