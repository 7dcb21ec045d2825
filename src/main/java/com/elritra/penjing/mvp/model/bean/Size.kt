/*
 * Holds image dimensions, both kept as strings rather than numbers.
 */
package com.elritra.penjing.mvp.model.bean

data class Size(
    val imageheight: String,
    val imagewidth: String
)
