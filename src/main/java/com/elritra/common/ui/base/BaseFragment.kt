/*
 * Common base for pages. Each new view runs the init hooks, and the first onResume after it runs
 * lazyLoad once. hasLoadData is reset with every view, so a page whose view is rebuilt loads
 * again. EventBus registration follows the view's life, and the loading dialog is borrowed from
 * the host activity.
 */
package com.elritra.common.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.elritra.common.event.MessageEvent
import com.elritra.common.extension.showToast
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A page: its layout, initView, initData and initListener, then lazyLoad once it is first shown.
 */
abstract class BaseFragment : Fragment() {
    /**
     * True once lazyLoad has run for the current view.
     */
    private var hasLoadData = false

    protected abstract fun attachLayoutRes(): Int

    open fun initView(view: View) {}

    open fun initData() {}

    open fun initListener() {}

    abstract fun lazyLoad()

    open fun useEventBus(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(attachLayoutRes(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The isRegistered check keeps a rebuilt view from registering twice, which EventBus
        // rejects.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Reset so a rebuilt view gets its lazyLoad on the next resume.
        hasLoadData = false
        initView(view)
        initData()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Later resumes of the same view skip loading; coming back from another screen does not
        // reload.
        if (!hasLoadData) {
            hasLoadData = true
            lazyLoad()
        }
    }

    /**
     * Empty receiver so EventBus can register the class; override it to handle events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(messageEvent: MessageEvent) {
    }

    /**
     * Does nothing when the host is not a BaseActivity or the fragment is detached.
     */
    open fun showLoading() {
        (activity as? BaseActivity)?.showLoading()
    }

    open fun hideLoading() {
        (activity as? BaseActivity)?.hideLoading()
    }

    open fun showError(errorMsg: String) {
        showToast(errorMsg)
    }

    open fun showMsg(msg: String) {
        showToast(msg)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistered with the view, matching the registration in onViewCreated.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
