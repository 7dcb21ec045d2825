package com.elritra.common.utils

import android.app.Activity

object ExistenceUtils {
    /**
     * Whether the activity is already finishing or destroyed, so that its callers need not close it
     * (they finish it when this is false).
     */
    @JvmStatic
    fun isExistence(activity: Activity): Boolean = activity.isFinishing || activity.isDestroyed
}
