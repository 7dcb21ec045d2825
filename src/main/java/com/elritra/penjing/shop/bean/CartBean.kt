package com.elritra.penjing.shop.bean

/**
 * @desc   : 购物车商品
 */
class CartBean(
        var goods_id: Int,              // 商品id
        var goods_num: Int,             // 商品数量
        var image: String,              // 商品图片
        var id: Int,
        var sku_price_id: Int,
        var goods: GoodsBean?,
        var isSelect: Boolean,     // 记录当前item的选中状态
        var sku_price: GoodsSkuBean?
)
