/*
 * Shows up to four banner slots, each with a title and an image, filled from an ad list. The
 * layout is inflated once in init, and setData fills slots by list position and sets a tap handler
 * on each image. Tapping an image opens WebViewActivity with the item's link under "link_url", but
 * only when that link is non-empty. The view must be created with an Activity context, because the
 * click handlers cast context to Activity when they start the page.
 */
package com.elritra.penjing.ui.widget

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.elritra.common.extension.load
import com.elritra.common.ui.WebViewActivity
import com.elritra.common.ui.widget.RectImageView
import com.elritra.common.utils.BUN
import com.elritra.common.utils.UiSwitch
import com.elritra.penjing.R
import com.elritra.penjing.mvp.model.bean.AdListBean

class WidgetHeaderLunTanView@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        // Inflates the layout into this view itself, so the tv_N and iv_N views that setData finds
        // by id are children of this layout.
        View.inflate(context, R.layout.widget_header_luntan_view, this)
    }

    fun setData(data: List<AdListBean>) {
        // Only positions 0 to 3 have slots, so items past the fourth are ignored. With fewer than
        // four items the unused slots keep whatever they showed before: a two-item list fills only
        // tv_1/iv_1 and tv_2/iv_2.
        for ((index, item) in data.withIndex()) {
            when(index) {
                0 -> {
                    findViewById<TextView>(R.id.tv_1).setText(data.get(index).title)
                    load(findViewById<RectImageView>(R.id.iv_1), data.get(index).image)
                    // Each handler captures its own item, and calling setData again replaces the
                    // handler. When the link is empty the tap does nothing.
                    findViewById<RectImageView>(R.id.iv_1).setOnClickListener {
                        if (!TextUtils.isEmpty(item?.link)) {
                            UiSwitch.bundle(context as Activity, WebViewActivity::class.java, BUN().putString("link_url", item?.link).ok())
                        }
                    }
                }
                1 -> {
                    findViewById<TextView>(R.id.tv_2).setText(data.get(index).title)
                    load(findViewById<RectImageView>(R.id.iv_2), data.get(index).image)
                    findViewById<RectImageView>(R.id.iv_2).setOnClickListener {
                        if (!TextUtils.isEmpty(item?.link)) {
                            UiSwitch.bundle(context as Activity, WebViewActivity::class.java, BUN().putString("link_url", item?.link).ok())
                        }
                    }
                }
                2 -> {
                    findViewById<TextView>(R.id.tv_3).setText(data.get(index).title)
                    load(findViewById<RectImageView>(R.id.iv_3), data.get(index).image)
                    findViewById<RectImageView>(R.id.iv_3).setOnClickListener {
                        if (!TextUtils.isEmpty(item?.link)) {
                            UiSwitch.bundle(context as Activity, WebViewActivity::class.java, BUN().putString("link_url", item?.link).ok())
                        }
                    }
                }
                3 -> {
                    findViewById<TextView>(R.id.tv_4).setText(data.get(index).title)
                    load(findViewById<RectImageView>(R.id.iv_4), data.get(index).image)
                    findViewById<RectImageView>(R.id.iv_4).setOnClickListener {
                        if (!TextUtils.isEmpty(item?.link)) {
                            UiSwitch.bundle(context as Activity, WebViewActivity::class.java, BUN().putString("link_url", item?.link).ok())
                        }
                    }
                }
            }
        }
    }

}
