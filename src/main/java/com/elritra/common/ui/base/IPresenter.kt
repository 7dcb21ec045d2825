/*
 * Contract between a screen and its presenter: attach on create, detach on destroy.
 */
package com.elritra.common.ui.base

interface IPresenter<in V : IView> {
    fun attachView(mView: V)
    fun detachView()
}
