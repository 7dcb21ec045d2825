package com.elritra.penjing.live.gift

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Where a live room's gift animations play.
 */
class GiftView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
