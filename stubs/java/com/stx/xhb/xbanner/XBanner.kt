// Stand-in for XBanner (not served by any registry): pages its data, one item layout a page, has
// the caller's loader fill each page and reports taps on a page.
package com.stx.xhb.xbanner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.stx.xhb.xbanner.entity.BaseBannerInfo

class XBanner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    fun interface XBannerAdapter {
        fun loadBanner(banner: XBanner, model: Any, view: View, position: Int)
    }

    fun interface OnItemClickListener {
        fun onItemClick(banner: XBanner, model: Any, view: View, position: Int)
    }

    /** Lets the pages beside the current one show at the edges. */
    var isClipChildrenMode: Boolean = false
        set(value) {
            field = value
            clipChildren = !value
            pager.clipChildren = !value
        }

    private val pager = ViewPager(context)
    private var layoutRes = 0
    private var data: List<BaseBannerInfo> = emptyList()
    private var loader: XBannerAdapter? = null
    private var clickListener: OnItemClickListener? = null

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setBannerData(layoutRes: Int, data: List<BaseBannerInfo>) {
        this.layoutRes = layoutRes
        this.data = ArrayList(data)
        pager.adapter = Pages()
    }

    fun loadImage(loader: XBannerAdapter) {
        this.loader = loader
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        clickListener = listener
    }

    val currentItem: Int
        get() = pager.currentItem

    private inner class Pages : PagerAdapter() {
        override fun getCount(): Int = data.size

        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = LayoutInflater.from(context).inflate(layoutRes, container, false)
            val model = data[position]
            loader?.loadBanner(this@XBanner, model, view, position)
            view.setOnClickListener { clickListener?.onItemClick(this@XBanner, model, it, position) }
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }
}
