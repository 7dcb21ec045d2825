/*
 * Returns the installed app's version name, or "" when none is set.
 */
package com.elritra.common.utils

object GlobalUtil {
    @JvmStatic
    fun getAppVersionName(): String {
        val app = AppConfig.instance.application
        return app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""
    }
}
