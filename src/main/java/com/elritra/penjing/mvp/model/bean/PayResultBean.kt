/*
 * Holds the payment parameters that Gson reads from a response, all kept as mutable strings.
 */
package com.elritra.penjing.mvp.model.bean

import com.google.gson.annotations.SerializedName

class PayResultBean(
    var appid: String,
    var partnerid: String,
    var prepayid: String,
    var timestamp:String,
    var noncestr: String,
    @SerializedName("package")
    var packageStr:String,
    var sign:String
)
