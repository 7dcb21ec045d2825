/*
 * Holds one goods comment, with its author nested as UserBean.
 */
package com.elritra.penjing.shop.bean

class GoodsCommentBean (
    var user:UserBean,
    var content:String,
    var level:Float,
    var images:List<String>,
    var createtime:Int,
){
    /**
     * In the author type, nickname, avatar and search_category are read-only and the rest are
     * reassignable.
     */
    class UserBean (
        var id:String,
        val nickname:String,
        val avatar:String,
        val search_category:String,
        var invite_code:String
    ){

    }
}
