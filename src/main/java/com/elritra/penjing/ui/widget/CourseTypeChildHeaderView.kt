/*
 * Inflates one fixed layout into this LinearLayout during construction, whichever constructor
 * runs, so the view adds no behaviour beyond showing that layout's children.
 */
package com.elritra.penjing.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.elritra.penjing.R

class CourseTypeChildHeaderView : LinearLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        inflate(getContext(), R.layout.widget_course_type_chile_header_view, this)
    }
}
