/*
 * Holds one vote activity's id, image, title, synopsis and rules.
 */
package com.elritra.penjing.vote.bean

class VoteActivityBean (

    var id: Int,

    var image: String,

    var title: String,

    var synopsis: String,
    var rules: String
)
