/*
 * XBanner entry holding profile strings.
 */
package com.elritra.penjing.mvp.model.bean

import com.stx.xhb.xbanner.entity.SimpleBannerInfo

class Master:SimpleBannerInfo() {
    /**
     * Every field is a val defaulting to empty.
     */
    val address: String = ""

    val avatar: String = ""

    val synopsis: String = ""

    val id: String = ""

    val cover: String = ""

    val url: String = ""

    val level: String = ""

    val photo: String = ""

    val username: String = ""

    /**
     * Banner image comes from cover; empty when unset.
     */
    override fun getXBannerUrl(): String {
        return cover
    }
}
