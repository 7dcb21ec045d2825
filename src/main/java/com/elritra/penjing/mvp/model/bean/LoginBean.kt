/*
 * Wraps a single Userinfo object, its only field.
 */
package com.elritra.penjing.mvp.model.bean

data class LoginBean(
        val userinfo: Userinfo
)
