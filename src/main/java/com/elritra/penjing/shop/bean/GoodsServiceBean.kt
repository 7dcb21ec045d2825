package com.elritra.penjing.shop.bean

//商品详情中商品服务
class GoodsServiceBean (
    var id:Int,
    var name:String,
    var image:String,
    var description:String
){

}
