/*
 * Holds one post's data and picks which of three list layouts shows it. itemType is set once in
 * init from the videos and images lists, using the companion's constants, and poster nests the
 * author's details.
 */
package com.elritra.penjing.mvp.model.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 帖子数据类
 */
data class TieZiBean(
        val id: String,
        val user_id: String,
        val module_id: String,
        val module_ids: String,
        val title: String,
        val images: List<String>,
        val videos: List<String>,
        val content: String,
        val weigh: String,
        val views: String,
        var comments: String, //评论数
        var likes: String, //点赞
        val iscomment: String,
        val createtime: Long,
        val updatetime: Long,
        var poster: PosterBean,     //发帖人数据
        var module_name: String, //模块名称
        var is_like: String,
        var video_image: String, //视频封面
        var user_is_attention: String, //是否关注
        val status: String
) :MultiItemEntity{
    companion object {
        //单图
        const val TIEZI_SINGLE = 0

        //多图
        const val TIEZI_MULTI = 1

        //视频
        const val TIEZI_VIDEO = 2
    }

    class PosterBean(
            var id: String,
            val nickname: String,
            val avatar: String,
            val level: String,
            val search_category: String
    )

    /**
     * The view type that MultiItemEntity adapters read; it is computed only at construction.
     */
    override val itemType: Int

    init {
       // Order matters here: a post with both videos and images counts as a video post, because
       // videos are checked first.
       this.itemType = when{
            videos.isNotEmpty() -> {//内容包含视频 是视频贴
                TIEZI_VIDEO
            }
            images.size ==1 -> { //内容包含一张图片 是单图贴
                TIEZI_SINGLE
            }
            else -> { //其余为多图贴
                // Example: no videos and zero images also lands here, so a text-only post gets
                // TIEZI_MULTI, just as a three-image post does.
                TIEZI_MULTI
            }
        }

    }
}
