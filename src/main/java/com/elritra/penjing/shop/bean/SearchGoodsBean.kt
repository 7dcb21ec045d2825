/*
 * Declares an empty class with no fields, constructor parameters or methods.
 */
package com.elritra.penjing.shop.bean

class SearchGoodsBean
