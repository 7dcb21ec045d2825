/*
 * Immutable record of one course comment: its text, the author's avatar, nickname and level,
 * related ids, and creation and update times as Long.
 */
package com.elritra.penjing.mvp.model.bean

data class CourseCommentData(
        val avatar: String,
        val content: String,
        val createtime: Long,
        val updatetime: Long,
        val id: String,
        val item_id: String,
        val level: String,
        val nickname: String,
        val type: String,
        val user_id: String,
        val bonsai_id: String
)
