/*
 * Holds one address with its province, city and area ids and names. Serializable lets instances go
 * through Java serialization.
 */
package com.elritra.penjing.shop.bean

import java.io.Serializable

class UserAddressBean(
    var id: Int,
    var consignee: String,
    var province_id: Int,
    var city_id: Int,
    var area_id: Int,
    var is_default: Int,
    var phone: String,
    var province_name: String,
    var city_name: String,
    var area_name: String,
    var address: String
) : Serializable
