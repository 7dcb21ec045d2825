/*
 * Holds one search result: author and work text, image list, nested Size, and location fields.
 */
package com.elritra.penjing.mvp.model.bean

/**
 * Data class equality and copy() cover every field, including the images list.
 */
data class SearchResultBean(
    val author: String, //作者用户名
    val id: String, //作品id
    val image_text: String, //作品描述
    val images: List<String>,
    val search_category: String,
    val size: Size,
    val synopsis: String, //作品描述
    val title: String, //作品主题
    val username: String, //用户名
    val province: String,
    val city: String,
    val area: String,
    val address: String,
    val avatar: String, //作者用户头像图片
    val cover: String,
    val photo: String //竖放照片
)
