package com.elritra.penjing.live.panel

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A live room's sign-in prompt.
 */
class LoginPanel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
