/*
 * Data for one vote entry; the adapter treats is_vote 1 as voted.
 */
package com.elritra.penjing.vote.bean

class EntriesBean(

    var votes: Int,
    var id: Int,
    var title: String,
    var image: String,
    var share_url: String,
    var is_vote: Int
)
