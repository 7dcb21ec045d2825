/*
 * Shows the about screen: it wires the title bar, prints the app version name in tv_version, and
 * opens a ShowArticleDialog with argument "1" each time tv_yinsi is tapped.
 */
package com.elritra.penjing.ui.ativity

import com.elritra.common.ui.base.BaseActivity
import com.elritra.common.utils.GlobalUtil
import com.elritra.penjing.R
import com.elritra.penjing.ui.widget.ShowArticleDialog
import kotlinx.android.synthetic.main.activity_about_we.*

class AboutWeActivity : BaseActivity() {
    override fun attachLayoutRes(): Int {
        return R.layout.activity_about_we
    }

    override fun initView() {
        titleBar.setView(this)
        tv_version.text = "当前版本：    V${GlobalUtil.getAppVersionName()}"
    }

    override fun initListener() {
        super.initListener()
        tv_yinsi.setOnClickListener {
            //弹框
            val showArticleDialog = ShowArticleDialog(this, "1")
            showArticleDialog.show()
        }
    }

    // Nothing needs loading here, because the view setup and the listener hold everything this
    // screen shows.
    override fun start() {
    }


}
