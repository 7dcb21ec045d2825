/*
 * Top bar built in code as one horizontal row: a back icon, a title that takes the remaining
 * width, and a right-hand text. The texts come from the TitleBar XML attributes and can be changed
 * later through the setters.
 */
package com.elritra.common.ui.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.elritra.common.extension.dp2px

/**
 * A screen's top bar: back, title and an optional text action on the right.
 */
class TitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /**
     * Public, so screens can reach the parts directly, for example to set a click listener on
     * tvRight.
     */
    val imgLeft = ImageView(context)
    val tvTitle = TextView(context)
    val tvRight = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundColor(Color.WHITE)
        imgLeft.setImageResource(com.elritra.common.R.drawable.ic_mark_back)
        imgLeft.setPadding(dp2px(10f), dp2px(10f), dp2px(10f), dp2px(10f))
        imgLeft.contentDescription = "返回"
        // By default the back icon finishes the hosting context when it is an Activity, and does
        // nothing otherwise.
        imgLeft.setOnClickListener { (context as? Activity)?.finish() }
        tvTitle.setTextColor(Color.parseColor("#333333"))
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        tvTitle.gravity = Gravity.CENTER
        tvRight.setTextColor(Color.parseColor("#00A87F"))
        tvRight.gravity = Gravity.CENTER
        tvRight.minHeight = dp2px(44f)
        tvRight.setPadding(dp2px(12f), 0, dp2px(12f), 0)
        addView(imgLeft, LayoutParams(dp2px(44f), dp2px(44f)))
        // Width 0 with weight 1 gives the title all the space between the 44dp back icon and the
        // right text.
        addView(tvTitle, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(tvRight, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // Attributes are read after the children exist. A missing attribute gives null, which
        // leaves that text empty, and recycle is called once both are read.
        context.obtainStyledAttributes(attrs, com.elritra.common.R.styleable.TitleBar).run {
            tvTitle.text = getString(com.elritra.common.R.styleable.TitleBar_title_text)
            tvRight.text = getString(com.elritra.common.R.styleable.TitleBar_right_text)
            recycle()
        }
    }

    /** The back arrow closes the given activity; by default it closes the screen it stands in. */
    fun setView(activity: Activity) {
        // Replaces the default listener, so the bar can close an activity other than its own
        // context.
        imgLeft.setOnClickListener { activity.finish() }
    }

    fun setTitle(title: String?) {
        tvTitle.text = title
    }

    fun setRightText(text: String?) {
        tvRight.text = text
    }
}
