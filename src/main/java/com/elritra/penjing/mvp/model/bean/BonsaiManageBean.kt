/*
 * Describes one bonsai entry in a managed list, with mutable display and selection flags that
 * default to false.
 */
package com.elritra.penjing.mvp.model.bean

data class BonsaiManageBean(
    val author: String,
    val id: String,
    val image_text: String,
    val images: List<String>,
    val size: Size,
    val synopsis: String,
    val title: String,
    var isShow: Boolean = false,
    var isSelect: Boolean = false
) {
    /**
     * The dimensions are kept as strings, not numbers.
     */
    data class Size(
        val imageheight: String,
        val imagewidth: String
    )
}
