/*
 * Plain mutable holder pairing a delivery company's name with its code.
 */
package com.elritra.penjing.shop.bean

class DeliveryCompanyBean (
    var name:String,
    var code:String
){
}
