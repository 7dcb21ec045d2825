// Stand-in for Android-PickerView (not served by any registry): sets up a linked options picker.
package com.bigkoo.pickerview.builder

import android.content.Context
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView

class OptionsPickerBuilder(private val context: Context, private val listener: OnOptionsSelectListener) {
    private var title: String? = null

    fun setTitleText(title: String?) = apply { this.title = title }
    fun setDividerColor(color: Int) = this
    fun setTextColorCenter(color: Int) = this
    fun setContentTextSize(size: Int) = this

    fun <T> build(): OptionsPickerView<T> = OptionsPickerView(context, title, listener)
}
