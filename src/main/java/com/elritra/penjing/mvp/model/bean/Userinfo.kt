package com.elritra.penjing.mvp.model.bean

//登录成功之后返回的用户信息

data class Userinfo(
    val avatar: String,
    val createtime: String,
    val expires_in: String,
    val expiretime: String,
    val id: String,
    val mobile: String,
    val nickname: String,
    val score: String,
    val level: String,
    val token: String,
    val user_id: String,
    val cover: String,
    val username: String,
    val invite_code: String
)
