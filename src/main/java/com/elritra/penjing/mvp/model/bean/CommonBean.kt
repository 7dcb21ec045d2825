/*
 * Holds two strings given to the constructor as read-only properties.
 */
package com.elritra.penjing.mvp.model.bean

class CommonBean(mm: String, is_comment: String) {
    val mm = mm
    val is_comment = is_comment

}
