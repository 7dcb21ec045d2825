package com.elritra.common.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Dates from the server come as Unix seconds, as numbers or as strings.
 */
object DateUtil {
    fun getDate(seconds: Any?, pattern: String = "yyyy-MM-dd"): String {
        val s = seconds?.toString()?.toLongOrNull() ?: return ""
        return SimpleDateFormat(pattern, Locale.CHINA).format(Date(s * 1000))
    }

    /** The date in pattern as Unix seconds, or null where it doesn't parse. */
    fun date2TimeStamp(date: String?, pattern: String): String? {
        return try {
            (SimpleDateFormat(pattern, Locale.CHINA).parse(date ?: "")!!.time / 1000).toString()
        } catch (e: Exception) {
            null
        }
    }

    /** Today's weekday, as 星期一 … 星期日. */
    fun weeks(): String {
        val names = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
        return names[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1]
    }
}
