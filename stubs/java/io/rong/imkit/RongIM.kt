// Stand-in for RongCloud's IM kit (an outside IM service that can't be had here): connects and
// logs out through the stand-in RongIMClient.
package io.rong.imkit

import io.rong.imlib.RongIMClient

class RongIM private constructor() {

    val currentConnectionStatus: RongIMClient.ConnectionStatusListener.ConnectionStatus
        get() = RongIMClient.getInstance().currentConnectionStatus

    fun logout() {
        RongIMClient.getInstance().disconnect()
    }

    companion object {
        private val im by lazy { RongIM() }

        @JvmStatic
        fun getInstance(): RongIM = im

        @JvmStatic
        fun connect(token: String?, callback: RongIMClient.ConnectCallback?) {
            RongIMClient.getInstance().connect(token, callback)
        }
    }
}
