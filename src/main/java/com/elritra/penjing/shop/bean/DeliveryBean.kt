package com.elritra.penjing.shop.bean

import java.io.Serializable

//物流
class DeliveryBean(
    var order_id:Int,//订单ID
    var id:Int,//物流ID
    var express_name:String,//物流名称
    var express_no:String,//物流单号
    var item:List<UserOrderBean.OrderGoodsBean>//商品列表
):Serializable {


}
