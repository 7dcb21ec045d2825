/*
 * Base for MVP screens. The presenter is created and given this activity as its view before
 * BaseActivity.onCreate runs the hooks, so initView through start can use it. onDestroy detaches
 * it after the base cleanup.
 */
package com.elritra.common.ui.base

import android.os.Bundle

abstract class BaseMvpActivity<in V : IView, P : IPresenter<V>> : BaseActivity(), IView {
    @get:JvmName("presenter")
    protected var mPresenter: P? = null

    fun getMPresenter(): P? = mPresenter

    protected abstract fun createPresenter(): P?

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        mPresenter = createPresenter()
        mPresenter?.attachView(this as V)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter?.detachView()
        mPresenter = null
    }
}
