/*
 * Immutable course detail holding text fields, teacher, cover and creation time, plus one
 * CommentList and a list of UnitBean entries.
 */
package com.elritra.penjing.mvp.model.bean

data class CourseDetialsBean(
    val advantage: String,
    val comment_list: CommentList,
    val content: String,
    val course_count: String,
    val cover: String,
    val createtime: Long,
    val id: String,
    val intent: String,
    val teacher: String,
    val title: String,
    val unit: List<UnitBean>
)
