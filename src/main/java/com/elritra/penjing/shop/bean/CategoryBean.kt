package com.elritra.penjing.shop.bean

import java.io.Serializable

/**
 * A goods category: its id, and the name its tab shows. Serializable, so a goods list's
 * arguments can hold it.
 */
class CategoryBean(val id: Int, val name: String) : Serializable
