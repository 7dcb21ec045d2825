/*
 * Course category with a mutable select flag and a replaceable list of ChildBean sub-entries.
 */
package com.elritra.penjing.mvp.model.bean

import java.util.ArrayList

/**
 * Every parameter has a default, so it can be built with no arguments, and child then starts as a
 * new empty list.
 */
class CourseTypeItemBean(val id: String = "", val name: String = "", val image: String = "",
                         var select: Boolean = false,
                         var child: List<ChildBean> = ArrayList<ChildBean>()) {
    class ChildBean(var id: String, val name: String, val image: String)
}
