package com.elritra.penjing.shop.bean

/**
 * @desc   : 收藏数据
 */
class CollectBean(var id: Int, var goods_id: Int, var goods: GoodsBean)
