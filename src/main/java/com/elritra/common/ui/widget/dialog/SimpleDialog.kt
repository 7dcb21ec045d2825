/*
 * Shows a title, message, confirm and cancel dialog whose look and callbacks come from a
 * SimpleDialogParam filled by the nested Builder. The param lives only in a lateinit field set by
 * the private factory, so a fragment recreated by the system has none and dismisses itself in
 * onViewCreated. onActivityCreated strips the window title and background; onViewCreated then
 * paints a rounded GradientDrawable and binds every view.
 */
package com.elritra.common.ui.widget.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.fragment.app.DialogFragment
import com.elritra.common.R
import com.elritra.common.ui.widget.dp2px
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.textColor

class SimpleDialog : DialogFragment() {
    /**
     * Never saved to the fragment's state, so it is uninitialized after recreation.
     */
    private lateinit var param: SimpleDialogParam

    companion object {
        /**
         * Private, so instances come only from Builder.create.
         */
        private fun newInstance(param: SimpleDialogParam): SimpleDialog {
            val simpleDialog = SimpleDialog()
            simpleDialog.param = param
            return simpleDialog
        }
    }

    class Builder {
        /**
         * Each setter overwrites only the fields given non-null values, so unset ones keep
         * SimpleDialogParam's defaults.
         */
        private var parameter = SimpleDialogParam()

        /**
         * A null cornerRadius keeps the current radius; the value is in dp and converted in
         * onViewCreated.
         */
        fun backgroundColor(@ColorInt color: Int, cornerRadius: Float? = null): Builder {
            parameter.backgroundColor = color
            cornerRadius?.let { parameter.cornerRadius = it }
            return this
        }

        fun dividerColor(@ColorInt color: Int): Builder {
            parameter.dividerColor = color
            return this
        }

        fun title(text: String, @ColorInt color: Int? = null): Builder {
            parameter.title = text
            color?.let { parameter.titleColor = it }
            return this
        }

        fun message(text: String, @ColorInt color: Int? = null): Builder {
            parameter.message = text
            color?.let {
                parameter.messageColor = it
            }
            return this
        }

        /**
         * Null arguments leave earlier values, so repeated calls merge, and a set callback cannot
         * be cleared.
         */
        fun confirm(text: String? = null, @ColorInt color: Int? = null, callback: (() -> Unit)? = null): Builder {
            text?.let {
                parameter.confirmText = it
            }

            color?.let {
                parameter.confirmColor = it
            }

            callback?.let {
                parameter.confirmCallback = it
            }
            return this
        }

        fun cancel(text: String? = null, @ColorInt color: Int? = null, callback: (() -> Unit)? = null): Builder {
            text?.let {
                parameter.cancelText = it
            }

            color?.let {
                parameter.cancelColor = it
            }

            callback?.let {
                parameter.cancelCallback = it
            }
            return this
        }

        fun create(): SimpleDialog {
            // Every create hands over the same parameter object, so dialogs from one Builder share
            // it and later Builder calls change them too.
            return newInstance(parameter)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Runs before super because DialogFragment attaches the dialog's content there, and
        // requestFeature is rejected once content exists.
        dialog?.window?.also {
            it.requestFeature(Window.FEATURE_NO_TITLE)
            // Transparent window so only the rounded drawable below shows.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.view_simple_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Covers recreation without the factory; dismissing avoids reading the missing param.
        if (!::param.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        with(GradientDrawable()){
            setColor(param.backgroundColor)
            // Without a context the radius stays 0, giving square corners.
            context?.also {
                cornerRadius = dp2px(it, param.cornerRadius)
            }
            view.backgroundDrawable = this
        }

        // Only the title hides when null or blank; the message is always shown, even empty.
        if (param.title.isNullOrBlank()) {
            requireView().findViewById<TextView>(R.id.title).visibility = View.GONE
        }else{
            with(requireView().findViewById<TextView>(R.id.title)){
                text = param.title
                textColor = param.titleColor
            }
        }

        with(requireView().findViewById<TextView>(R.id.message)){
            text = param.message
            textColor = param.messageColor
        }

        arrayOf(
            requireView().findViewById<View>(R.id.divider1),
            requireView().findViewById<View>(R.id.divider2)
        ).forEach {
            it.backgroundColor = param.dividerColor
        }

        with(requireView().findViewById<TextView>(R.id.confirm)){
            text = param.confirmText
            textColor = param.confirmColor
            // The callback runs before dismissal, and state loss is allowed so a click after state
            // saving does not throw.
            setOnClickListener {
                param.confirmCallback?.invoke()
                dismissAllowingStateLoss()
            }
        }

        with(requireView().findViewById<TextView>(R.id.cancel)){
            text = param.cancelText
            textColor = param.cancelColor
            setOnClickListener {
                param.cancelCallback?.invoke()
                dismissAllowingStateLoss()
            }
        }
    }
}
