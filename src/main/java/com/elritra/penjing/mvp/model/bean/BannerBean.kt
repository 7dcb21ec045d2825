/*
 * Holds a banner image and its link; only link can be reassigned.
 */
package com.elritra.penjing.mvp.model.bean

class BannerBean(val image: String, var link:String)
