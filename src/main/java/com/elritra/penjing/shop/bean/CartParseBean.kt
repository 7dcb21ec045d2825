package com.elritra.penjing.shop.bean

/**
 * @desc   : 获取购物车解析数据
 */
class CartParseBean(var normal: List<CartBean>, var expired: List<CartBean>)
