/*
 * Builds a picture grid from URLs. Each setUrlList call clears the old rows and adds one
 * horizontal LinearLayout per three pictures. isShowAll must be set before setUrlList, since it is
 * read only there.
 */
package com.elritra.common.ui.widget.nine

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.elritra.common.extension.dp2px
import com.elritra.common.extension.load
import com.elritra.common.ui.widget.RectImageView
import com.elritra.common.utils.UiSwitch

/**
 * A post's pictures, three to a row; nine at most unless all are to be shown. A tap opens them
 * full screen.
 */
class NineGridTestLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private var isShowAll = false

    init {
        orientation = VERTICAL
    }

    fun setIsShowAll(isShowAll: Boolean) {
        this.isShowAll = isShowAll
    }

    fun setUrlList(urls: List<String>?) {
        removeAllViews()
        // A null list leaves the grid empty.
        val list = urls ?: return
        // Without isShowAll, 12 urls show only the first 9.
        val shown = if (isShowAll) list else list.take(MAX)
        val size = dp2px(100f)
        val gap = dp2px(3f)
        shown.chunked(COLUMNS).forEachIndexed { row, rowUrls ->
            val line = LinearLayout(context)
            rowUrls.forEachIndexed { column, url ->
                val image = RectImageView(context)
                image.load(url)
                // This is the index in shown, and shown is a prefix of list, so it is also the
                // picture's index in the full list passed to the browser. Row 2, column 1 gives 7.
                val position = row * COLUMNS + column
                image.setOnClickListener { UiSwitch.imageBrowser(context, list, position) }
                line.addView(image, LayoutParams(0, size, 1f).apply { setMargins(gap, gap, gap, gap) })
            }
            // Blank cells of equal weight keep a short last row's pictures a third of the width.
            // For example, 4 urls leave two blanks in the second row.
            for (i in rowUrls.size until COLUMNS) line.addView(android.view.View(context), LayoutParams(0, size, 1f))
            addView(line, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }

    companion object {
        private const val COLUMNS = 3
        private const val MAX = 9
    }
}
