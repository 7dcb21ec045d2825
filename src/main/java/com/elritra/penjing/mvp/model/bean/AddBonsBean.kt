/*
 * Carries the fields of an entry being added, plus a nested award list; only images has no
 * default, so callers must always supply it.
 */
package com.elritra.penjing.mvp.model.bean

class AddBonsBean(
        val title: String = "",
        val author: String = "",
        val synopsis: String = "",
        val images: String,
        val type: String = "",
        val years: String = "",
        val weigh: String = "",
        val height: String = "",
        val pot_quality: String = "",
        val pile_information: String = "",
        val grade: String = "",
        val school: String = "",
        var award: List<Award> = arrayListOf()) {

    /**
     * Declared outside the constructor, so id starts empty and is set after creation.
     */
    var id: String = ""

    /**
     * Only award_images is var, so it can be replaced after construction.
     */
    class Award(var award_images: String, val award_name: String, val award_introduce: String, val award_time: String)
}
