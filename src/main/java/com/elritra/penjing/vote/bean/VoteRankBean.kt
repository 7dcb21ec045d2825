package com.elritra.penjing.vote.bean

/**
 * An entry in the vote's ranking, in rank order.
 */
class VoteRankBean(val id: Int, val title: String, val image: String, val votes: Int)
