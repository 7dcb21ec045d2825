// Stand-in for okhttputils (not served by any registry): where a download goes, and what is said
// when it ends.
package com.zhy.http.okhttp.callback

import okhttp3.Call
import java.io.File

abstract class FileCallBack(val destFileDir: String, val destFileName: String) {
    abstract fun onError(call: Call, e: Exception, id: Int)

    abstract fun onResponse(response: File, id: Int)
}
