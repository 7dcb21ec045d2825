/*
 * Plain class holding url and fullurl; equality is by reference.
 */
package com.elritra.penjing.mvp.model.bean

class UploadBean(
    val url: String,
    val fullurl: String
)
