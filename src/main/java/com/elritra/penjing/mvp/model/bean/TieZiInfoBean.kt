/*
 * Data class holding one record's fields, mostly as strings, with Long createtime and updatetime.
 * It nests a PosterBean and reuses TopicListBean's ModuleBean for its module field. The var
 * fields, such as likes, is_like and is_fav, can be changed in place after the object is built.
 */
package com.elritra.penjing.mvp.model.bean

data class TieZiInfoBean(
    val id: String,
    val user_id: String,
    val module_id: String,
    val module_ids: String,
    val title: String,
    val images: List<String>,
    val videos: List<String>,
    val content: String,
    val weigh: String,
    val views: String,
    val comments: String,
    var likes: String,
    val iscomment: String,
    val createtime: Long,
    val updatetime: Long,
    var poster: PosterBean,
    var module: TopicListBean.ModuleBean,
    var module_name: String,
    var is_like: String,
    var is_fav: String,
    var video_image: String,
    var share_url: String,
    var user_is_attention: String,
    val status: String
) {
    /**
     * A plain class, not a data class, so equals and toString fall back to Object's defaults. Only
     * id is mutable.
     */
    class PosterBean(
        var id: String,
        val nickname: String,
        val avatar: String,
        val level: String,
        val search_category: String
    )
}
