/*
 * Base for MVP pages. The presenter is created and attached in onCreate, before any view exists,
 * so initView, initData and lazyLoad find it ready. It is detached in onDestroy, not with the
 * view.
 */
package com.elritra.common.ui.base

import android.os.Bundle

abstract class BaseMvpFragment<in V : IView, P : IPresenter<V>> : BaseFragment(), IView {
    @get:JvmName("presenter")
    protected var mPresenter: P? = null

    fun getMPresenter(): P? = mPresenter

    protected abstract fun createPresenter(): P?

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPresenter = createPresenter()
        mPresenter?.attachView(this as V)
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter?.detachView()
        mPresenter = null
    }
}
