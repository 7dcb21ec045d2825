/*
 * Holds the detail record of one bonsai work with its awards, favorites and year-grouped award
 * entries. Every field defaults to an empty string or empty list, so a no-argument instance starts
 * without nulls. The outer class and each nested class implement Serializable, so the whole object
 * graph can be serialized together.
 */
package com.elritra.penjing.mvp.model.bean

import java.io.Serializable

class BonsDetialsBean(

        /**
         * 作品名称
         */
        val title: String = "",


        /**
         * 作者
         */
        val author: String = "",

        /**
         * 介绍
         */
        val synopsis: String = "",

        /**
         * 作品图
         */

        val images: MutableList<String> = mutableListOf()
        ,
        /**
         * 树种
         */
        val type: String = "",


        /**
         * 树龄
         */
        val years: String = "",

        /**
         * 重量
         */
        val weigh: String = "",

        /**
         * 树高
         */
        val height: String = "",

        /**
         * 盆质
         */
        val pot_quality: String = "",
        /**
         * 桩信息
         */
        val pile_information: String = "",

        /**
         * 评分
         */
        val grade: String = "",

        /**
         * 学校
         */
        val school: String = "",

        /**
         * 奖项
         */
        var award: MutableList<Award> = mutableListOf(),

        var awards: MutableList<Award> = mutableListOf()
): Serializable
{
    // Kotlin calls of BonsDetialsBean() resolve here; it passes an empty title and leaves every
    // other primary-constructor parameter at its default.
    constructor():this("")
    // The fields from here down are not constructor parameters and have no setters, so any
    // instance built from Kotlin code holds their empty defaults.
    val createtime: String =""
    val deletetime: String =""
    val id: String =""
    val master_id: String =""
    val image: String =""
    val isrecommend: String =""
    val avatar: String =""
    val master_title: MutableList<String> = mutableListOf()
    val award_year: MutableList<AwardYear>  = mutableListOf()
    val updatetime: String =""
    val user_id: String =""
    val favorites: MutableList<Favorites> = mutableListOf()

    // Because id is declared in the body and not in the constructor, equals, hashCode, toString
    // and copy ignore it, so two awards that differ only by id compare equal.
    data class Award(
            var award_images: MutableList<String> = mutableListOf(),
            val award_name: String,
            val award_time: Long,
            val award_introduce: String
    ) : Serializable {
        val id: String =""
    }

    data class Favorites(
            var award_images: MutableList<String> = mutableListOf(),
            val username: String,
            val type: String ,
            val year: String,
            val price: String,
            val address:String ,
            val createtime: Long
    ) : Serializable


    data class AwardYear(
            val details: List<Detail>,
            val year: String
    ) : Serializable {
        data class Detail(
                val award_images: List<String>,
                val award_introduce: String,
                val award_name: String,
                val award_time: Long,
                val id: String,
                val mouth: String,
                val year: String
        ) : Serializable
    }




}
