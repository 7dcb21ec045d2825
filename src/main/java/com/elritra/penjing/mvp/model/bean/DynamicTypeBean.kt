/*
 * Mutable category with id and name; both default, so a no-argument constructor exists.
 */
package com.elritra.penjing.mvp.model.bean

class DynamicTypeBean(var id: String = "", var name: String = "")
