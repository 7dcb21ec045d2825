package com.elritra.penjing.shop.bean

/**
 * A goods category: its id, and the name its tab shows.
 */
class CategoryBean(val id: Int, val name: String)
