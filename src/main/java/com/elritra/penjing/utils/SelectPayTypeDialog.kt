/*
 * Lets the user choose between WeChat (type 2, the default) and Alipay (type 1) and passes the
 * choice to a Delegate. Tapping a row swaps which check image is visible and updates type. The pay
 * button calls delegate.pay before any auto-dismiss. Every dismissal, whether from the close
 * button or after paying, calls delegate.dismissListener.
 */
package com.elritra.penjing.utils

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.elritra.common.utils.dialog.YDialog
import com.elritra.penjing.R

class SelectPayTypeDialog(var context: Context, var autoDismiss:Boolean = true) : YDialog(context, 1) {

    /**
     * Optional; every use checks isInitialized, so a dialog without a delegate still opens and
     * closes.
     */
    lateinit var delegate: Delegate;

    lateinit var wechatLayout:View
    lateinit var aliLayout: View
    lateinit var wechatImg: ImageView
    lateinit var aliImg: ImageView
    /**
     * Uses the same codes as PayUtil.payTypeWx (2) and payTypeAli (1), so it can be passed
     * straight to PayUtil.pay as payType.
     */
    var type = 2

    override fun initView(view: View?) {
        wechatLayout = view!!.findViewById(R.id.layout_wechat)
        aliLayout = view.findViewById(R.id.layout_ali)
        aliImg = view.findViewById(R.id.img_ali_select)
        wechatImg = view.findViewById(R.id.img_wechat_select)
        view.findViewById<ImageView>(R.id.img_close).setOnClickListener {
                dismiss()
        }
        wechatLayout.setOnClickListener{
            aliImg.visibility = View.GONE
            wechatImg.visibility = View.VISIBLE
            type = 2
        }

        aliLayout.setOnClickListener{
            aliImg.visibility = View.VISIBLE
            wechatImg.visibility = View.GONE
            type = 1
        }

        // pay runs first; if autoDismiss is true, the overridden dismiss then calls
        // dismissListener.
        view.findViewById<TextView>(R.id.tv_pay).setOnClickListener{
            if (::delegate.isInitialized) delegate.pay(type)
            if (autoDismiss) dismiss()
        }


    }

    override fun dismiss() {
        super.dismiss()
        if (::delegate.isInitialized) delegate.dismissListener()

    }

    override fun provideLayoutId(): Int {
        return R.layout.dialog_select_pay_type
    }


    interface Delegate{
        fun pay(type: Int)
        fun dismissListener()
    }
}
