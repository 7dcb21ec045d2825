package com.elritra.penjing.vote.bean

/**
 * 报名详情信息
 */
class EntriesDetailBean(

    var votes: Int,

    var id: Int,

    var title: String,

    var image: String,

    var images: MutableList<String>,

    var share_url: String,

    var is_vote: Int,

    var synopsis: String,
    var details: String
)
