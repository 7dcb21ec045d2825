package com.elritra.common.extension

import com.cxz.kotlin.baselibs.rx.SchedulerUtils
import com.elritra.common.http.exception.ExceptionHandle
import com.elritra.common.ui.base.IModel
import com.elritra.common.ui.base.IView
import com.elritra.penjing.HttpResult
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Runs a request off the main thread and reports on it: onSuccess gets a reply of code 1; any other
 * reply goes to the screen's showError.
 */
fun <T> Observable<HttpResult<T>>.subscribeResult(
    model: IModel?,
    view: IView?,
    isShowLoading: Boolean = true,
    onSuccess: (HttpResult<T>) -> Unit
) {
    subscribeResult(model, view, isShowLoading, onSuccess) { view?.showError(it.msg) }
}

/**
 * As above, with onFailed given the failed reply (code -1 and a readable msg where the request
 * itself failed).
 */
fun <T> Observable<HttpResult<T>>.subscribeResult(
    model: IModel?,
    view: IView?,
    isShowLoading: Boolean = true,
    onSuccess: (HttpResult<T>) -> Unit,
    onFailed: (HttpResult<T?>) -> Unit
) {
    if (isShowLoading) view?.showLoading()
    compose(SchedulerUtils.ioToMain()).subscribe(object : Observer<HttpResult<T>> {
        override fun onSubscribe(d: Disposable) {
            model?.addDisposable(d)
        }

        override fun onNext(t: HttpResult<T>) {
            if (t.code == 1) onSuccess(t) else onFailed(HttpResult(t.code, t.msg, t.time, t.data))
        }

        override fun onError(e: Throwable) {
            view?.hideLoading()
            onFailed(HttpResult(-1, ExceptionHandle.handleException(e), null, null))
        }

        override fun onComplete() {
            view?.hideLoading()
        }
    })
}
