/*
 * Goods summary as a data class, so equality, hashCode and copy cover all seven fields.
 */
package com.elritra.penjing.shop.bean

data class GoodsBean (
    var id:Int,
    var title:String,
    var image:String,
    var price:String,
    var original_price:String,
    var sale:Int,
    var subtitle:String

)
