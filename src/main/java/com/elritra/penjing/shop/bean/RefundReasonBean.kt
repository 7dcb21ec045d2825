/*
 * Pairs a numeric id with its reason text in one mutable holder.
 */
package com.elritra.penjing.shop.bean

class RefundReasonBean(
    var id: Int,
    var reason: String
)
