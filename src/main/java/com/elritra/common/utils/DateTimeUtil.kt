/*
 * Formats the current moment as year-month-day and 24-hour time.
 */
package com.elritra.common.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateTimeUtil {
    fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date())
}
