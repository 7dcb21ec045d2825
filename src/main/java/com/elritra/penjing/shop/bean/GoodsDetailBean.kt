/*
 * Holds a goods item's full detail, including its services, every SKU price and the currently
 * chosen SKU.
 */
package com.elritra.penjing.shop.bean

/**
 * is_sku and show_sales are Int codes rather than Booleans, and current_sku_price is non-null, so
 * even a single-spec item must carry one SKU.
 */
class GoodsDetailBean (
    var id:Int,
    var type:String,
    var title:String,
    var subtitle:String,
    var weigh:String,
    var image:String,
    var images:List<String>,
    var content:String,
    var price:String,
    var original_price:String,
    var is_sku:Int,                     //0单规格  1多规格
    var likes:Int,
    var views:Int,
    var sales:Int,
    var show_sales:Int,                 //0不显示 1显示
    var is_favorite:Int,
    var service:List<GoodsServiceBean>,
    var sku_price:List<GoodsSkuBean>,
    var current_sku_price:GoodsSkuBean,                //SKU                ,默认单规格
    var phone:String
){

}
