package com.elritra.common.http.function

import io.reactivex.Observable
import io.reactivex.functions.Function
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit

/**
 * retryWhen: repeats a request that failed to connect or timed out, up to maxRetries times,
 * retryDelayMillis apart; any other error goes through at once.
 */
class RetryWithDelay(private val maxRetries: Int = 3, private val retryDelayMillis: Long = 1000) :
    Function<Observable<out Throwable>, Observable<*>> {
    private var retryCount = 0

    override fun apply(attempts: Observable<out Throwable>): Observable<*> {
        return attempts.flatMap { throwable ->
            if ((throwable is ConnectException || throwable is SocketTimeoutException) && ++retryCount <= maxRetries) {
                Observable.timer(retryDelayMillis, TimeUnit.MILLISECONDS)
            } else {
                Observable.error<Any>(throwable)
            }
        }
    }
}
