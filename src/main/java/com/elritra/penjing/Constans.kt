package com.elritra.penjing

import com.elritra.penjing.ui.widget.WidgetAddMasterTouXianView

/**
 * The callbacks that the app's pickers, forms and player report through.
 */
object Constans {

    /** A choice of a type and its value. */
    interface Choose2Result {
        fun ChooseData(type: String?, key: String?)
    }

    /** A choice of a type and two values. */
    interface Choose3Result {
        fun ChooseData(type: String?, key1: String?, key2: String?)
    }

    /** A form row's button was tapped; key is the label it shows. */
    interface OnAddViewCallBack {
        fun addView(key: String, view: WidgetAddMasterTouXianView)
    }

    /** The player started or ended. */
    interface OnPlayStatusCallBack {
        fun onPlayStatus(status: String)
    }
}
