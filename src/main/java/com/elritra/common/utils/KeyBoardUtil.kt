/*
 * Shows or hides the soft keyboard for an EditText through the InputMethodManager. A null context
 * skips the keyboard call.
 */
package com.elritra.common.utils

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object KeyBoardUtil {
    fun openKeyBord(editText: EditText, context: Context?) {
        // Focus comes first because showSoftInput acts on the focused view.
        editText.requestFocus()
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    fun closeKeyBord(editText: EditText, context: Context?) {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // Hiding goes by the field's window token rather than by focus.
        imm?.hideSoftInputFromWindow(editText.windowToken, 0)
    }
}
