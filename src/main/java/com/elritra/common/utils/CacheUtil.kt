/*
 * A lazily created singleton. Its cacheDir reads the application's cache folder through AppConfig
 * on each access.
 */
package com.elritra.common.utils

import java.io.File

/**
 * The app's cache folder.
 */
class CacheUtil private constructor() {
    val cacheDir: File
        get() = AppConfig.instance.application.cacheDir

    companion object {
        private val cacheUtil by lazy { CacheUtil() }

        @JvmStatic
        fun getInstance(): CacheUtil = cacheUtil
    }
}
