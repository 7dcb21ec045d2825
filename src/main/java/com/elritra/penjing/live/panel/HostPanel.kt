package com.elritra.penjing.live.panel

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A live room's host: avatar and name.
 */
class HostPanel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
