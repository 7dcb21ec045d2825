/*
 * Maps a failed request's exception to a short message for the user. Rx.kt uses it when no reply
 * arrived at all.
 */
package com.elritra.common.http.exception

import com.google.gson.JsonParseException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Turns a request's failure into a message the user can read.
 */
object ExceptionHandle {

    @JvmStatic
    fun handleException(e: Throwable): String {
        // Timeouts, unreachable hosts, HTTP errors and parse errors each get their own text. The
        // HTTP status code goes into its message, and anything else gets a generic one.
        return when (e) {
            is SocketTimeoutException -> "网络连接超时"
            is ConnectException, is UnknownHostException -> "网络连接异常"
            is HttpException -> "服务器错误（${e.code()}）"
            is JsonParseException -> "数据解析异常"
            else -> "请求失败"
        }
    }
}
