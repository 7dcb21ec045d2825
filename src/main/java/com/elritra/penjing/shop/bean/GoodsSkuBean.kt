package com.elritra.penjing.shop.bean

//商品详情中商品规格
class GoodsSkuBean (
    var id:Int,
    var stock:Int,
    var image:String,
    var price:Float,
    var goods_sku_text:String,
    var select:Boolean
){

}
