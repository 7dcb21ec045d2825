// Stand-in for XTabLayout (not served by any registry): the served material TabLayout, with the
// number of tabs shown at once.
package com.androidkun.xtablayout

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

class XTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TabLayout(context, attrs) {

    /** Up to num tabs share the width; more than that scroll. */
    fun setxTabDisplayNum(num: Int) {
        tabMode = if (num <= 5) MODE_FIXED else MODE_SCROLLABLE
    }
}
