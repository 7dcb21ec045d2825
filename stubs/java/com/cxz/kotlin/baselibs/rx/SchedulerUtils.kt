// Stand-in for com.cxz.kotlin.baselibs (not served by any registry): the one helper the app calls.
package com.cxz.kotlin.baselibs.rx

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object SchedulerUtils {
    /** Subscribes on the io scheduler and delivers on Android's main thread. */
    @JvmStatic
    fun <T> ioToMain(): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
        upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
