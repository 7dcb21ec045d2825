package com.elritra.penjing.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object Utils {

    /**
     * A price as the shop shows it, with two decimals and, where needSign, the ¥ before it.
     */
    @JvmStatic
    fun getPrice(price: Any?, needSign: Boolean): String {
        val value = price?.toString()?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        val text = value.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
        return if (needSign) "¥$text" else text
    }

    /** A time in milliseconds as yyyy-MM-dd HH:mm:ss. */
    @JvmStatic
    fun transToString(millis: Long): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date(millis))

    /** Copies the text to the clipboard; false where there is none to copy. */
    @JvmStatic
    fun copyStr(context: Context?, text: String?): Boolean {
        if (context == null || text.isNullOrEmpty()) return false
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cm.setPrimaryClip(ClipData.newPlainText("text", text))
        return true
    }

    /** Opens the dialler with the number. */
    @JvmStatic
    fun callPhone(activity: Activity, phone: String?) {
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }

    @JvmStatic
    fun getScreenWidth(activity: Activity): Int = activity.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(activity: Activity): Int = activity.resources.displayMetrics.heightPixels
}
