package com.elritra.common.utils

object CommonUtil {
    private val PHONE = Regex("^1[3-9]\\d{9}$")

    /** A mainland mobile number: 11 digits starting 13 to 19. */
    @JvmStatic
    fun isPhone(phone: String?): Boolean = phone != null && PHONE.matches(phone)
}
