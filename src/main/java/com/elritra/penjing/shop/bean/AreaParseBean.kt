package com.elritra.penjing.shop.bean

/**
 * @desc   : 获取本地省市区json解析数据
 */
class AreaParseBean
// 第一个集合表示 省/自治区/直辖市/特别行政区地址集合，第二个集合表示城市，第三个集合表示区/县地址集合
(var provinceData: List<AreaBean>, var cityData: List<List<AreaBean>>, var areaData: List<List<List<AreaBean>>>)
