package com.elritra.penjing.live.panel

import android.content.Context
import android.util.AttributeSet

/**
 * A live room's round avatar: the app's CircleImageView.
 */
class CircleImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.elritra.common.ui.widget.CircleImageView(context, attrs)
