package com.elritra.penjing.live.panel

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The custom stream layout of a live room's settings.
 */
class CustomLayoutView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
