/*
 * Glide-based loading of pictures into ImageViews. Each function starts a Glide request tied to
 * the view's context. The sizing variants load into a CustomTarget, so they can read the
 * drawable's intrinsic size and rewrite the view's layout params before showing it.
 */
package com.elritra.common.extension

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elritra.penjing.R

/**
 * Loads a picture from a URL or a file path, with the grey placeholder while it comes.
 */
fun ImageView.load(url: String?) {
    // The same loading picture stands in while the request runs and when it fails.
    Glide.with(context).load(url).placeholder(R.mipmap.bg_default_loading).error(R.mipmap.bg_default_loading).into(this)
}

/**
 * Shows the picture as wide as width (the view's own width where 0), its height kept in
 * proportion.
 */
fun ImageView.loadPicsFitWidth(url: String?, width: Int = 0) {
    val view = this
    Glide.with(context).load(url).placeholder(R.mipmap.bg_default_loading)
        .into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                // A width of 0 or less falls back to the view's current width. Before the view is
                // laid out that is 0 too, and the view's size is then left as it was.
                val w = if (width > 0) width else view.width
                if (w > 0 && resource.intrinsicWidth > 0) {
                    view.layoutParams = view.layoutParams.apply {
                        this.width = w
                        // Height keeps the picture's proportions in integer pixels. For example,
                        // width 300 with a 600x400 picture gives 300*400/600 = 200.
                        height = w * resource.intrinsicHeight / resource.intrinsicWidth
                    }
                }
                view.setImageDrawable(resource)
            }

            // A CustomTarget draws nothing by itself, so the placeholder is set here, and again
            // when the request is cleared.
            override fun onLoadStarted(placeholder: Drawable?) {
                view.setImageDrawable(placeholder)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                view.setImageDrawable(placeholder)
            }
        })
}

/**
 * Plain-function form of the extension above, always sized to the view's own width.
 */
fun loadPicsFitWidth(view: ImageView, url: String?) {
    view.loadPicsFitWidth(url)
}

/**
 * Shows a single picture in proportion, at most screenWidth / ratio wide and tall.
 */
fun ImageView.loadPicsAutoWH(url: String?, screenWidth: Int, ratio: Float = 1.5f) {
    val view = this
    // The longer side's length: a 1080 px screen with ratio 1.5 gives 720.
    val max = (screenWidth / ratio).toInt()
    Glide.with(context).load(url).placeholder(R.mipmap.bg_default_loading)
        .into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                val w = resource.intrinsicWidth
                val h = resource.intrinsicHeight
                if (w > 0 && h > 0) {
                    view.layoutParams = view.layoutParams.apply {
                        // Landscape or square pictures get the full width, so 800x600 becomes
                        // 720x540. Portrait ones get the full height, so 600x800 becomes 540x720.
                        if (w >= h) {
                            width = max
                            height = max * h / w
                        } else {
                            height = max
                            width = max * w / h
                        }
                    }
                }
                view.setImageDrawable(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                view.setImageDrawable(placeholder)
            }
        })
}
