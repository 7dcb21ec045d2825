package com.elritra.common.utils

import com.elritra.common.TOKEN

/**
 * The login token; a user is logged in while one is saved.
 */
object TokenUtils {
    @JvmStatic
    fun getToken(): String = SPUtil.getString(TOKEN)

    @JvmStatic
    fun saveToken(token: String?) {
        SPUtil.putString(TOKEN, token)
    }

    @JvmStatic
    fun isLogin(): Boolean = getToken().isNotEmpty()
}
