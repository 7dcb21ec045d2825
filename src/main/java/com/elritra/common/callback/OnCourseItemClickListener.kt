package com.elritra.common.callback

/**
 * A lesson picked in a course's unit list.
 */
interface OnCourseItemClickListener {
    fun clickEvent(courseId: String, contentId: String, video: String?, img: String?, title: String?, content: String?)
}
