package com.elritra.penjing

import java.io.Serializable

/**
 * The server's reply: code 1 is success, msg says why otherwise, data is the payload.
 */
class HttpResult<T>(val code: Int, val msg: String, val time: String?, val data: T) : Serializable
