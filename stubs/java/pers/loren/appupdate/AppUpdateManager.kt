// Stand-in for appupdate (not served by any registry): offers the new version in a dialog and, when
// the user agrees, downloads it with the served okhttp3 into the app's cache, reporting progress.
package pers.loren.appupdate

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import okhttp3.OkHttpClient
import okhttp3.Request
import pers.loren.appupdate.interfaces.UpdateDownloadListener
import java.io.File

class AppUpdateManager private constructor(private val builder: Builder) {

    class Builder {
        internal var activity: Activity? = null
        internal var url: String? = null
        internal var listener: UpdateDownloadListener? = null
        internal var message: String? = null
        internal var showDialog = true
        internal var force = false

        fun bind(activity: Activity) = apply { this.activity = activity }
        fun setDownloadUrl(url: String?) = apply { this.url = url }
        fun setDownloadListener(listener: UpdateDownloadListener) = apply { this.listener = listener }
        fun setUpdateMessage(message: String?) = apply { this.message = message }
        fun setShowDialog(showDialog: Boolean) = apply { this.showDialog = showDialog }
        fun setForceUpdate(force: Boolean) = apply { this.force = force }

        fun build(): AppUpdateManager = AppUpdateManager(this).also { it.start() }
    }

    private val main = Handler(Looper.getMainLooper())

    private fun start() {
        val activity = builder.activity ?: return
        if (!builder.showDialog) {
            download(activity)
            return
        }
        val dialog = AlertDialog.Builder(activity)
            .setTitle("发现新版本")
            .setMessage(builder.message)
            .setCancelable(!builder.force)
            .setPositiveButton("更新") { _, _ -> download(activity) }
        if (!builder.force) dialog.setNegativeButton("以后再说", null)
        dialog.show()
    }

    private fun download(activity: Activity) {
        val target = File(activity.cacheDir, "update.apk")
        Thread {
            try {
                OkHttpClient().newCall(Request.Builder().url(builder.url ?: "").build()).execute().use { response ->
                    val body = response.body() ?: throw IllegalStateException("empty body")
                    if (!response.isSuccessful) throw IllegalStateException("HTTP ${response.code()}")
                    val total = body.contentLength()
                    var read = 0L
                    body.byteStream().use { input ->
                        target.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val n = input.read(buffer)
                                if (n < 0) break
                                output.write(buffer, 0, n)
                                read += n
                                if (total > 0) {
                                    val percent = (read * 100 / total).toInt()
                                    main.post { builder.listener?.onDownloading(percent) }
                                }
                            }
                        }
                    }
                }
                main.post { builder.listener?.onDownloadSuccess() }
            } catch (e: Exception) {
                main.post { builder.listener?.onDownloadFail(e.message ?: "下载失败") }
            }
        }.start()
    }
}
