/*
 * Holds an account's login, role and store details as read-only strings, each starting empty.
 */
package com.elritra.penjing.mvp.model.bean

class UserInfoBean {
val accountId: String = ""
val accountName: String = ""
val lastTime: String = ""
val phone: String = ""
val roles: String = ""
val storeId: String = ""
val storeName: String = ""
val token: String = ""
val type: String = ""
}
