/*
 * Immutable course category with an id, a name and an image string.
 */
package com.elritra.penjing.mvp.model.bean

data class CourseTypeBean(
    val id: String,
    val name: String,
    val image: String
)
