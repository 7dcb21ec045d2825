package com.elritra.penjing.mvp.model.bean

/**
 * 帖子评论数据类
 */
data class TieZiCommentListBean(
    val id: String,
    val user_id: String,
    val module_id: String,
    val module_ids: String,
    val post_id: String,
    val content: String,
    val createtime: Long,
    val updatetime: Long,
    val nickname: String,
    val avatar: String,
    val level: String
)
