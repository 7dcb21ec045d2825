package com.elritra.penjing.shop.bean

/**
 * @desc   : 商品信息
 */
class ConfirmOrderGoodsBean(

        var goods_num: Int,                     // 商品数量
        var goods_id: Int,                      // 商品id
        var goods_price: Float,                 // 商品价格 单价，不含运费
        var dispatch_amount: Float,             // 运费
        var freight_insurance: Float,           // 运费险
        var detail: GoodsDetailBean             // 商品详情
)
