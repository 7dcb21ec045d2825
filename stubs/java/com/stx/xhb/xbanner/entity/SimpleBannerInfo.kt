// Stand-in for XBanner (not served by any registry): a banner item with no title.
package com.stx.xhb.xbanner.entity

abstract class SimpleBannerInfo : BaseBannerInfo {
    override fun getXBannerTitle(): String? = null
}
