package com.elritra.penjing.shop.bean

/**
 * @desc   : 下单数据包
 */
class ConfirmOrderBean(

        var new_goods_list: List<ConfirmOrderGoodsBean>,                  // 商品信息
        var total_amount: Float,                                                    // 商品总额 不含运费
        var dispatch_amount: Float                                                  // 运费 空或者0不需要运费
)
