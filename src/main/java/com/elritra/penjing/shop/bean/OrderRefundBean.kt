/*
 * Holds one after-sale record's fields, all mutable. Because it implements java.io.Serializable,
 * instances can go through Java serialization, which the similar RefundDetailBean does not allow.
 */
package com.elritra.penjing.shop.bean

import java.io.Serializable

class OrderRefundBean(
    var id: Int,
    var aftersale_sn: String,
    var type: String,
    var goods_sku_text: String,
    var goods_title: String,
    var goods_image: String,
    var reason: String,
    var goods_price: Float,
    var refund_fee: Float,
    var goods_num: Int,
    var refund_status: Int,
    var aftersale_status: Int,
    var type_text: String,
    var aftersale_status_text: String,
    var aftersale_status_desc: String,
) : Serializable
