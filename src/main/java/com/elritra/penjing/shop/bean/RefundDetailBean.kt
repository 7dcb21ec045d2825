/*
 * Holds the same after-sale fields as OrderRefundBean plus an Int createtime, but it lacks
 * Serializable, so Java serialization of it fails.
 */
package com.elritra.penjing.shop.bean

class RefundDetailBean(
    var id: Int,
    var aftersale_sn: String,
    var type: String,
    var goods_title: String,
    var goods_sku_text: String,
    var goods_image: String,
    var goods_price: Float,
    var refund_fee: Float,
    var aftersale_status: Int,
    var refund_status: Int,
    var createtime: Int,
    var goods_num: Int,
    var reason: String,
    var type_text: String,
    var aftersale_status_text: String,
    var aftersale_status_desc: String,
)
