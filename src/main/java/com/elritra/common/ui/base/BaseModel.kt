package com.elritra.common.ui.base

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Keeps the model's running requests, so that they end with the screen.
 */
abstract class BaseModel : IModel {
    private val compositeDisposable = CompositeDisposable()

    override fun addDisposable(disposable: Disposable?) {
        disposable?.let { compositeDisposable.add(it) }
    }

    override fun onDetach() {
        compositeDisposable.clear()
    }
}
