/*
 * Common base for screens. onCreate sets the layout and status bar, registers with EventBus if
 * asked, then runs the init hooks and start. It also provides the loading dialog and the toasts
 * that presenters reach through IView. On destroy it closes the dialog and drops the EventBus
 * registration.
 */
package com.elritra.common.ui.base

import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import com.elritra.common.event.MessageEvent
import com.elritra.common.extension.showToast
import com.elritra.common.utils.DialogUtils
import com.elritra.penjing.R
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A screen: its layout, then initView, initData, initListener and start, in that order.
 */
abstract class BaseActivity : AppCompatActivity() {
    /**
     * Set as content before any hook runs, so the hooks can look up views.
     */
    protected abstract fun attachLayoutRes(): Int

    open fun initView() {}

    open fun initData() {}

    open fun initListener() {}

    abstract fun start()

    /**
     * Return true to receive MessageEvents; registration happens before initView.
     */
    open fun useEventBus(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(attachLayoutRes())
        // Every screen starts on the theme colour; a subclass may call setStatusBarBackground
        // again to change it.
        setStatusBarBackground(R.color.colorTheme)
        if (useEventBus()) {
            EventBus.getDefault().register(this)
        }
        initView()
        initData()
        initListener()
        start()
    }

    open fun setStatusBarBackground(@ColorRes statusBarColor: Int) {
        // Dark status-bar icons only when the colour resource is exactly R.color.white; any other
        // colour keeps light icons.
        ImmersionBar.with(this).statusBarColor(statusBarColor).fitsSystemWindows(true)
            .statusBarDarkFont(statusBarColor == R.color.white).init()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(messageEvent: MessageEvent) {
    }

    open fun showLoading() {
        // A finishing activity gets no dialog.
        if (!isFinishing) DialogUtils.showLoading(this)
    }

    open fun hideLoading() {
        DialogUtils.dismiss()
    }

    open fun showError(errorMsg: String) {
        showToast(errorMsg)
    }

    open fun showMsg(msg: String) {
        showToast(msg)
    }

    override fun onDestroy() {
        // Closing the dialog here keeps it from outliving the screen that showed it.
        hideLoading()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }
}
