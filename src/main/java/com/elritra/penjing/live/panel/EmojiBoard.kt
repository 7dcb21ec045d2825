package com.elritra.penjing.live.panel

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The emoji board of a live room's input panel.
 */
class EmojiBoard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
