/*
 * What a presenter's model offers: keeping request disposables, and onDetach when the screen goes.
 */
package com.elritra.common.ui.base

import io.reactivex.disposables.Disposable

interface IModel {
    fun addDisposable(disposable: Disposable?)
    fun onDetach()
}
