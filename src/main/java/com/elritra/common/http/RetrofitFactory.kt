package com.elritra.common.http

import com.elritra.common.HTTP_TIME_OUT
import com.elritra.common.TOKEN
import com.elritra.common.utils.TokenUtils
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the Retrofit service of type T; each request carries the saved token.
 * The system property "api.base_url", where set, takes the place of baseUrl().
 */
abstract class RetrofitFactory<T> {

    abstract fun baseUrl(): String

    abstract fun getService(): Class<T>

    val service: T by lazy {
        val client = OkHttpClient.Builder()
            .connectTimeout(HTTP_TIME_OUT, TimeUnit.SECONDS)
            .readTimeout(HTTP_TIME_OUT, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header(TOKEN, TokenUtils.getToken()).build())
            }
            .build()
        Retrofit.Builder()
            .baseUrl(System.getProperty("api.base_url") ?: baseUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(getService())
    }
}
