/*
 * Declares a holder object with one private, empty picture-or-video selection method.
 */
package com.elritra.penjing.utils

object SelectPicUtils {

    private fun selectPicOrVideo(selectType:String?){

    }
}
