/*
 * Shows two app-wide dialogs: a login prompt whose confirm button opens LoginActivity, and a share
 * dialog that receives its fields unchanged through TieZiShareDialog.
 */
package com.elritra.penjing.utils

import android.content.Context

import com.elritra.common.ui.widget.unifeddialog.UniversalDialog
import com.elritra.common.ui.widget.unifeddialog.callback.DialogButtonEnsureBack
import com.elritra.common.utils.UiSwitch
import com.elritra.penjing.R
import com.elritra.penjing.ui.ativity.LoginActivity
import com.elritra.penjing.ui.widget.TieZiShareDialog

/**
 *通用弹窗
 */
object UniversalDialogUtils {

    /**
     * 前往登录
     */
    fun showGoLogin(context: Context?){
        // context must be non-null despite its nullable type, because the !! throws before any
        // dialog is built.
        UniversalDialog(context,"提醒",context!!.resources.getString(R.string.tv_please_login),object : DialogButtonEnsureBack{
            override fun onClick() {
                UiSwitch.single(context, LoginActivity::class.java)
            }

        }).show()
    }

    fun showShareDialog(
        context: Context?,
        type:String,
        video_url:String="",
        title: String = "", desc: String = "", image_url: String = "", share_url: String = ""
    ){
        // The defaulted arguments let callers pass only the share fields they have, as
        // EntriesDetailActivity does with an empty video_url.
        TieZiShareDialog(context,type,video_url,title,desc,image_url,share_url).show()
    }

}
