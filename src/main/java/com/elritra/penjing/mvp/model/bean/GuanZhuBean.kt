/*
 * Holds one record of ids and timestamps, with its TieZiBean post and a userBean summary attached.
 */
package com.elritra.penjing.mvp.model.bean

class GuanZhuBean(
        val id: String = "",
        val user_id: String = "",
        val author_id: String = "",
        val collect_id: String = "",
        val createtime: String = "",
        val updatetime: String = "",
        val post: TieZiBean,
        var user: userBean
) {
    /**
     * Declared nested, so other code names it GuanZhuBean.userBean.
     */
    class userBean(
            var id: String,
            val nickname: String,
            val avatar: String,
            val search_category: String
    )
}
