/*
 * Holds one order and its goods lines, and splits each pipe-separated status_code into an order
 * part and an after-sale part. Only the nested OrderGoodsBean is Serializable.
 */
package com.elritra.penjing.shop.bean

import java.io.Serializable

class UserOrderBean(
    var id: Int,
    var order_sn: String,
    var status_code: String,
    var status_name: String,
    var status_desc: String,
    var total_amount: Float,
    var dispatch_amount: Float,
    var item: List<OrderGoodsBean>
) {
    // status_code is either "order" or "after|order"; this returns the order part
    fun getOrderStatusCode(): String? {
        // status_code is non-null, so let always runs, and its inner return exits the function.
        return status_code?.let {
            // Empty pieces are kept: "" gives [""], so an empty string comes back.
            val str = it.split("|")
            return when (str.size) {
                1 -> {
                    str[0]
                }
                2 -> {
                    str[1]
                }
                else -> {
                    // Three or more pieces, as in "a|b|c", return the whole string.
                    status_code
                }
            }
        }
    }

    // Returns the after-sale part of "after|order", or "" when there is none
    fun getAfterStatusCode(): String? {
        // "a|b" yields "a", while "a" or "a|b|c" yields "", never null.
        return when (status_code.split("|").size) {
            2 -> {
                status_code.split("|")[0]
            }
            else -> {
                ""
            }
        }
    }

    /**
     * One goods line, whose status_code is split the same way as the order's.
     */
    class OrderGoodsBean(
        var id: Int,
        var goods_sku_text: String,
        var goods_title: String,
        var goods_id: Int,
        var dispatch_fee: Float,
        var goods_price: Float,
        var goods_num: Int,
        var goods_image: String,
        var comment_status: Int,
        var status_code: String
    ) : Serializable {
        fun getOrderStatusCode(): String? {
            return status_code?.let {
                val str = it.split("|")
                return when (str.size) {
                    1 -> {
                        str[0]
                    }
                    2 -> {
                        str[1]
                    }
                    else -> {
                        status_code
                    }
                }
            }
        }

        /**
         * Only exactly one pipe gives a first piece, and any other count gives "".
         */
        fun getAfterStatusCode(): String? {
            return when (status_code.split("|").size) {
                2 -> {
                    status_code.split("|")[0]
                }
                else -> {
                    ""
                }
            }
        }
    }
}
