/*
 * Holds one area node with its ids, label, level and child areas. toString returns only the label.
 */
package com.elritra.penjing.shop.bean

/**
 * 地区
 */
class AreaBean(

    // 下面是本地json地区数据用的
    var pid: Int = 0,
    var value: Int = 0,
    var label: String = "",
    var level: Int = 1,
    var areaList: List<AreaBean> = ArrayList()
) {
    override fun toString(): String {
        return label
    }
}
