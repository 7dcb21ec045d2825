/*
 * Order delivery record, with its tracking log entries nested as OrderDeliveryItemBean.
 */
package com.elritra.penjing.shop.bean

/**
 * order_item_id is the only nullable field here, so a record may lack a specific order item.
 */
class OrderDeliveryDetailBean (
    var order_id:Int,//订单ID
    var order_item_id:Int?,//订单商品ID
    var id:Int,//物流ID
    var express_name:String,
    var express_no:String,//物流单号
    var log:List<OrderDeliveryItemBean>


) {
    class OrderDeliveryItemBean (
        var content:String,//说明
        var changedate:String,
        var status_name:String,

    ){

    }
}
