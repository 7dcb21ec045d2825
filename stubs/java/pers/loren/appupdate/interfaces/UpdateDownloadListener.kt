// Stand-in for appupdate (not served by any registry): how a new version's download goes.
package pers.loren.appupdate.interfaces

interface UpdateDownloadListener {
    fun onDownloadSuccess()
    fun onDownloading(process: Int)
    fun onDownloadFail(reason: String)
}
