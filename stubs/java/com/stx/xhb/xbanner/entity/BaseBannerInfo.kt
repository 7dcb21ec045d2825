// Stand-in for XBanner (not served by any registry): what a banner item gives the banner.
package com.stx.xhb.xbanner.entity

interface BaseBannerInfo {
    fun getXBannerUrl(): Any?

    fun getXBannerTitle(): String?
}
