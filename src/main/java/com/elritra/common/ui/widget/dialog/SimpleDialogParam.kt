package com.elritra.common.ui.widget.dialog

import android.graphics.Color

/**
 * What a SimpleDialog shows: white with 8dp corners, a dark title and message, grey dividers,
 * a green 确定 and a grey 取消, unless the Builder says otherwise.
 */
class SimpleDialogParam {
    var backgroundColor: Int = Color.WHITE
    var cornerRadius: Float = 8f
    var dividerColor: Int = Color.parseColor("#EEEEEE")
    var title: String? = null
    var titleColor: Int = Color.parseColor("#333333")
    var message: String? = null
    var messageColor: Int = Color.parseColor("#666666")
    var confirmText: String = "确定"
    var confirmColor: Int = Color.parseColor("#00A87F")
    var confirmCallback: (() -> Unit)? = null
    var cancelText: String = "取消"
    var cancelColor: Int = Color.parseColor("#999999")
    var cancelCallback: (() -> Unit)? = null
}
