// Stand-in for okhttputils (not served by any registry): a GET that downloads the URL with the
// served okhttp3 into the callback's folder and file, and reports the file or the error on the
// main thread.
package com.zhy.http.okhttp

import android.os.Handler
import android.os.Looper
import com.zhy.http.okhttp.callback.FileCallBack
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException

object OkHttpUtils {
    private val client by lazy { OkHttpClient() }
    private val main by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun get(): GetBuilder = GetBuilder()

    class GetBuilder {
        private var url: String? = null

        fun url(url: String?): GetBuilder {
            this.url = url
            return this
        }

        fun build(): RequestCall = RequestCall(url)
    }

    class RequestCall(private val url: String?) {
        /**
         * Unlike okhttputils, whose FileCallBack also receives download progress, this stub never
         * reports progress: it copies the whole body first and then calls onResponse once.
         */
        fun execute(callback: FileCallBack) {
            val call = client.newCall(Request.Builder().url(url ?: "").build())
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    main.post { callback.onError(call, e, 0) }
                }

                override fun onResponse(call: Call, response: Response) {
                    try {
                        if (!response.isSuccessful) throw IOException("HTTP ${response.code()}")
                        val dir = File(callback.destFileDir).apply { mkdirs() }
                        val file = File(dir, callback.destFileName)
                        response.body()!!.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
                        main.post { callback.onResponse(file, 0) }
                    } catch (e: Exception) {
                        main.post { callback.onError(call, e, 0) }
                    } finally {
                        response.close()
                    }
                }
            })
        }
    }
}
