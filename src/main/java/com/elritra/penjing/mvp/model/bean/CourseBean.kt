/*
 * Describes one course item with its text, video, image and unit.
 */
package com.elritra.penjing.mvp.model.bean

/**
 * createtime is the only numeric field, and select is the only field that can change.
 */
data class CourseBean(
    val content: String,
    val course_id: String,
    val createtime: Long,
    val id: String,
    val is_last: String,
    val study_status: String,
    val title: String,
    val type: String,
    val unit_id: String,
    val video: String,
    val image: String,
    var select: Boolean,
    val weigh: String
)
