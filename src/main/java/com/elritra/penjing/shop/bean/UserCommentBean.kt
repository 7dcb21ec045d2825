/*
 * Holds one comment with nullable goods, its user, a Float level and an image list.
 */
package com.elritra.penjing.shop.bean

class UserCommentBean(
    var id: Int,
    var goods: GoodsBean?,
    var goods_id: Int,
    var user: GoodsCommentBean.UserBean,
    var level: Float,
    var createtime: Long,
    var content: String,
    var images: List<String>
)
