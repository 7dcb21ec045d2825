package com.elritra.penjing.live.like

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Where a live room's likes float up.
 */
class HeartLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
