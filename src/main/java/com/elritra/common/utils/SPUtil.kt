/*
 * Reads and writes strings and booleans in one private SharedPreferences file, which is fetched
 * from the application on each call.
 */
package com.elritra.common.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's saved settings.
 */
object SPUtil {
    private const val NAME = "penjing"

    private val sp: SharedPreferences
        get() = AppConfig.instance.application.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    @JvmStatic
    @JvmOverloads
    fun getString(key: String, default: String = ""): String = sp.getString(key, default) ?: default

    @JvmStatic
    fun putString(key: String, value: String?) {
        // apply() writes to disk in the background, but a read right after it already sees the new
        // value.
        sp.edit().putString(key, value).apply()
    }

    @JvmStatic
    fun getBoolean(key: String, default: Boolean = false): Boolean = sp.getBoolean(key, default)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        sp.edit().putBoolean(key, value).apply()
    }
}
