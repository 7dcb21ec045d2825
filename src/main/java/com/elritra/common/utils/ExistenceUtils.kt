package com.elritra.common.utils

import android.app.Activity

object ExistenceUtils {
    /** Whether the activity is still on screen. */
    @JvmStatic
    fun isExistence(activity: Activity): Boolean = !activity.isFinishing && !activity.isDestroyed
}
