/*
 * Pairs a list of course comments with a total count held as a string.
 */
package com.elritra.penjing.mvp.model.bean

data class CommentList(val data: List<CourseCommentData>, val total: String)
