/*
 * Holds the fields of one order's detail, including its goods lines. Its status_code can hold one
 * code or two codes joined by "|", and the two getters split it into the order status and the
 * after-sale status.
 */
package com.elritra.penjing.shop.bean

/**
{
"order": {
"id": 11,
"order_sn": "D2021041957595011",
"goods_amount": "20.00",
"dispatch_amount": "0.00",
"total_amount": "20.00",
"remark": "无",
"status_code": "ORDER_CANCEL",
"status_name": "交易关闭",
"status_desc": "订单超时未支付，请重新下单",
"createtime": 1618811815,
"paytime": null,
"transaction_id": "",
"paytype": "",
"item": [
{
"goods_id": 3,
"goods_num": 1,
"goods_image": "/uploads/20200515/7ccd22bf54dd2bd66f1930894c40e65c.jpg",
"goods_price": "20.00",
"total_price": "20.00",
"goods_name": "测试2",
"unit": "",
"spec_attr": ""
}
]
}
}
 */
class UserOrderDetailBean(
        var id: Int,
        var order_sn: String,
        var goods_amount: Float,
        var dispatch_amount: Float,
        var total_amount: Float,
        var phone: String,
        var consignee: String,
        var province_name: String,
        var city_name: String,
        var area_name: String,
        var address: String,
        var remark: String,
        var status_code: String,
        var status_name: String,
        var status_desc: String,
        var createtime: Int,
        var paytime: Int?,
        var transaction_id: String,
        var paytype: String,
        var item: List<UserOrderBean.OrderGoodsBean>

) {
    /**
     * Splits status_code on "|": one part is returned as is and two parts return the second, so
     * "X|ORDER_CANCEL" gives "ORDER_CANCEL".
     */
    val orderStatusCode: String?
        /**
         * 订单状态编码
         */
        get() {

            if (status_code == null) {
                return status_code
            }

            val list = status_code.split("|")
            if (list.size == 1) {
                return list[0]
            } else if (list.size == 2) {
                return list[1]
            }

            // Three or more parts fall through here and the whole unsplit string is returned.
            return status_code
        }

    val afterStatusCode: String?
        /**
         * 获取售后状态编码
         */
        get() {

            if (status_code == null) {
                return status_code
            }

            // Only a two-part code yields an after-sale code, its first part: "X|ORDER_CANCEL"
            // gives "X", while "ORDER_CANCEL" gives an empty string.
            val list = status_code.split("|")
            return if (list.size == 2) {
                list[0]
            } else ""

        }
}
