/*
 * Groups a CourseBean list with the ids, unit_name and weigh.
 */
package com.elritra.penjing.mvp.model.bean

data class UnitBean(
    val course: List<CourseBean>,
    val course_id: String,
    val id: String,
    val unit_name: String,
    val weigh: String
)
