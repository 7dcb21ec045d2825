/*
 * Pairs a download URL with upgrade text; only the text can be reassigned.
 */
package com.elritra.penjing.mvp.model.bean

class VersionBean(
    val downloadurl: String,
    var upgradetext: String
) {


}
