/*
 * Describes a section whose counts are kept as strings, with a list of child entries that each
 * have an id, name, items and image.
 */
package com.elritra.penjing.mvp.model.bean

/**
 * Every parameter has a default, so a no-argument instance is possible, with an empty child list.
 */
class BanKuaiBean(val id: String = "",
                  val name: String = "",
                  val image: String = "",
                  val items: String = "",
                  val today_posts: String = "",
                  val total_posts: String = "",
                  val members: String = "",
                  var child: List<ChildBean> = arrayListOf()
) {
    class ChildBean(var id: String, val name: String, val items: String, val image: String)
}
