// Stand-in for Android-PickerView (not served by any registry): up to three linked wheels (each
// item shown by its toString()); the second and third follow what is picked before them, and
// 确定 reports the three positions.
package com.bigkoo.pickerview.view

import android.content.Context
import android.widget.LinearLayout
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

class OptionsPickerView<T>(
    private val context: Context,
    private val title: String?,
    private val listener: OnOptionsSelectListener
) {
    private var level1: List<T> = emptyList()
    private var level2: List<List<T>>? = null
    private var level3: List<List<List<T>>>? = null

    fun setPicker(options1: List<T>, options2: List<List<T>>?, options3: List<List<List<T>>>?) {
        level1 = options1
        level2 = options2
        level3 = options3
    }

    fun show() {
        val wheels = List(3) { NumberPicker(context).apply { descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS } }
        fun fill(wheel: NumberPicker, items: List<T>?) {
            // Every item is shown by toString() here, whereas the library's wheels show
            // getPickerViewText() for items that implement IPickerViewData.
            val names = items?.map { it.toString() }?.ifEmpty { null } ?: listOf("")
            wheel.displayedValues = null
            wheel.minValue = 0
            wheel.maxValue = names.size - 1
            wheel.displayedValues = names.toTypedArray()
            wheel.value = 0
        }
        fun refresh3() = fill(wheels[2], level3?.getOrNull(wheels[0].value)?.getOrNull(wheels[1].value))
        fun refresh2() {
            fill(wheels[1], level2?.getOrNull(wheels[0].value))
            refresh3()
        }
        fill(wheels[0], level1)
        refresh2()
        wheels[0].setOnValueChangedListener { _, _, _ -> refresh2() }
        wheels[1].setOnValueChangedListener { _, _, _ -> refresh3() }
        val row = LinearLayout(context)
        wheels.forEach { row.addView(it, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)) }
        AlertDialog.Builder(context)
            .setTitle(title)
            .setView(row)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ -> listener.onOptionsSelect(wheels[0].value, wheels[1].value, wheels[2].value, row) }
            .show()
    }
}
