/*
 * Holds one ad entry's id, title, image and link as strings.
 */
package com.elritra.penjing.mvp.model.bean

class AdListBean(val id:String, val title:String, val image:String, val link:String)
