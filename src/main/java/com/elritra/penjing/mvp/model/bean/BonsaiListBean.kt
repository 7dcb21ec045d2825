/*
 * Holds one bonsai entry's author, text, title and image links.
 */
package com.elritra.penjing.mvp.model.bean

class BonsaiListBean(
    val author: String,
    val synopsis: String,
    val id: String,
    val image_text: String,
    val images: List<String>,
    val image: String,
    val title: String
) {
    /**
     * This is not a constructor argument, so width and height always start as empty strings.
     */
    val size = Size()

    class Size() {
        val imagewidth = ""
        val imageheight = ""
    }
}
