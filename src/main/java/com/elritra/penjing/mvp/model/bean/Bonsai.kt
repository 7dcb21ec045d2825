/*
 * Data record for a bonsai item whose fields are all required and non-null.
 */
package com.elritra.penjing.mvp.model.bean

data class Bonsai(
    val author: String,
    val synopsis: String,
    val id: String,
    val image_text: String,
    val images: List<String>,
    val search_category: String,
    val title: String
)
