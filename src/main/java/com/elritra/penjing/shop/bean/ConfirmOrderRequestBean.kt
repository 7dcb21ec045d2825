package com.elritra.penjing.shop.bean

import java.io.Serializable

/**
 * @desc   : 确认下单 & 提交订单传递的参数
 */
class ConfirmOrderRequestBean(
        var goods_id: Int,          // 商品id
        var goods_num: Int,            // 商品数量
        var sku_price_id: Int,        // 商品sku_price_id
        var goods_price: Float    // 商品单价
) : Serializable
