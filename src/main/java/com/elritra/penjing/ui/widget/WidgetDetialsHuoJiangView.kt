/*
 * A read-only LinearLayout that shows one award detail: its name, its introduction, a date split
 * over two lines and its images in a three-column grid. setData fills the text views directly and
 * hands the image list to SimaleImage2Adapter.
 */
package com.elritra.penjing.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.elritra.common.utils.DateUtil
import com.elritra.penjing.R
import com.elritra.penjing.mvp.model.bean.BonsDetialsBean
import com.elritra.penjing.ui.adapter.SimaleImage2Adapter
import kotlinx.android.synthetic.main.widget_detials_huojiang_view.view.*

/**
 *自定义LinearLayout
 */

class WidgetDetialsHuoJiangView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val itemList = arrayListOf<String>()
    // The adapter is created lazily over itemList; the first access is in init, when it is
    // attached to the grid.
    private val mAdapter by lazy { SimaleImage2Adapter(itemList) }

    init {
        inflate(context, R.layout.widget_detials_huojiang_view, this)
        recyclerView.layoutManager = GridLayoutManager(context,3)
        recyclerView.adapter = mAdapter
    }

    fun setData(details: BonsDetialsBean.AwardYear.Detail) {
        tv_activity_name.text = details.award_name
        tv_1.text = details.award_introduce
        // Formatted as "MM-dd", so "03-05" becomes "03\n05", putting the month above the day. An
        // empty string, or one without a dash, is shown as it is.
        var dataTime = DateUtil.getDate(details.award_time, "MM-dd")
        if (dataTime.isNotEmpty() && dataTime.contains("-")) {
            var split = dataTime.split("-")
            tv_time.text = "${split[0]}\n${split[1]}"
        } else {
            tv_time.text = dataTime
        }
        // The award images reach the grid through the adapter's setList.
        mAdapter.setList(details.award_images)
    }
}
