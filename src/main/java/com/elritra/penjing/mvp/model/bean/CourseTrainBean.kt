/*
 * Pairs a total count with one list of DataBean course entries; total is stored as given, not
 * computed from the list size.
 */
package com.elritra.penjing.mvp.model.bean

data class CourseTrainBean(
        val total: Int,
        val data: List<DataBean>
) {
    /**
     * A plain class, not a data class, so equality is by reference; intent is the only mutable
     * field, and all fields are Strings.
     */
    class DataBean(
            val id: String,
            val title: String,
            val cate_id: String,
            val cover: String,
            val content: String,
            val status: String,
            val is_hot: String,
            val createtime: String,
            val weigh: String,
            var intent: String,
            val advantage: String,
            val teacher: String
    )
}
