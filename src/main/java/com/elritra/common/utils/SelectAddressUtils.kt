/*
 * Fetches the area list from the server, then opens a three-level options picker and hands the
 * chosen labels to onSelect. A failed reply shows its msg; a network error shows a fixed toast.
 */
package com.elritra.common.utils

import android.app.Activity
import android.graphics.Color
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.cxz.kotlin.baselibs.rx.SchedulerUtils
import com.elritra.common.extension.showToast
import com.elritra.penjing.net.RetrofitManager

/**
 * Picks a province, city and district from the server's list of areas.
 */
object SelectAddressUtils {

    fun showPickerView(activity: Activity, onSelect: (province: String, city: String, area: String) -> Unit) {
        RetrofitManager.service.addressAreaList().compose(SchedulerUtils.ioToMain()).subscribe({ result ->
            val areas = result.data
            // Only code 1 with non-null data goes on to the picker; any other reply stops here
            // after the toast.
            if (result.code != 1 || areas == null) {
                activity.showToast(result.msg)
                return@subscribe
            }
            // The indices address the same nested lists given to setPicker, so province 2 and city
            // 0 read cityData[2][0]. A district index with no entry yields "".
            val picker = OptionsPickerBuilder(activity, OnOptionsSelectListener { o1, o2, o3, _ ->
                onSelect(
                    areas.provinceData[o1].label,
                    areas.cityData[o1][o2].label,
                    areas.areaData[o1][o2].getOrNull(o3)?.label ?: ""
                )
            }).setTitleText("城市选择").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20)
                .build<Any>()
            // The three lists run in parallel: provinces, then the cities of each province, then
            // the districts of each city.
            picker.setPicker(areas.provinceData, areas.cityData, areas.areaData)
            picker.show()
        }, { activity.showToast("网络连接异常") })
    }
}
