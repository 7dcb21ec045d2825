/*
 * Event payload with an Int type code and an optional value1 that defaults to 0.
 */
package com.elritra.penjing.shop.bean

class MessageEventBean (
    var type:Int,    //进来了描述 0是成功提交订单
    var value1:Int=0,
){

}
