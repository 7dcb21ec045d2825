/*
 * Profile data: address parts, personal details, image and title lists, and Bonsai entries.
 */
package com.elritra.penjing.mvp.model.bean

/**
 * As a data class, equality covers all fields; none has a default, so each must be supplied.
 */
data class MasterInfoBean(
    val address: String,
    val province:String,
    val city:String,
    val area:String,
    val age: String,
    val avatar: String,
    val birthday: String,
    val bonsai: List<Bonsai>,
    val gender: String,
    val id: String,
    val level: String,
    val photo: String,
    val nickname: String,
    val search_category: String,
    val quaimages: List<String>,
    val rewardimages: List<String>,
    val synopsis: String,
    val title: List<String>,
    val username: String,
    val cover: String,
    val workyears: String)
