/*
 * Holds the view and model for one attachment. attachView stores the view and makes a fresh model;
 * detachView calls onDetach on the model and drops both.
 */
package com.elritra.common.ui.base

abstract class BasePresenter<M : IModel, V : IView> : IPresenter<V> {
    @get:JvmName("model")
    protected var mModel: M? = null

    @get:JvmName("view")
    protected var mView: V? = null

    open fun createModel(): M? = null

    fun getMModel(): M? = mModel

    fun getMView(): V? = mView

    override fun attachView(mView: V) {
        this.mView = mView
        mModel = createModel()
    }

    override fun detachView() {
        mModel?.onDetach()
        mModel = null
        mView = null
    }
}
