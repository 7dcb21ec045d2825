package com.elritra.penjing.mvp.model.bean

/**
 * 大师列表Bean实体
 */
data class MasterListBean(
    val avatar: String, //头像
    val birthday: String, //生日
    val cover: String,
    val id: String, //用户id
    val level: String,
    val synopsis: String, //简介
    val url: String, //个人主页地址
    val photo: String, //竖放照片
    val username: String //姓名
)
