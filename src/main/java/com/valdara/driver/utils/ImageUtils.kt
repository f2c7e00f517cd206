/*
 * Maps remote image urls to local file paths, downloading misses and caching the results both in
 * memory and in the database. getPath answers from the in-memory map or queues a download. While a
 * database reload is under way, getPath instead records the url in a waiting list, which loadUrls
 * replays once the map is refilled. cleanAndLoadFiles first deletes expired files and their rows,
 * then calls loadUrls. Each download that completes with a path stores it and starts the next
 * queued item.
 */
package com.valdara.driver.utils

import android.os.Build
import android.util.Log
import com.valdara.driver.dataprovider.db.DataBaseHandler
import com.valdara.driver.dataprovider.db.tables.ImageReferenceTable
import com.valdara.driver.utils.downloader.DownloadCallBack
import com.valdara.driver.utils.downloader.DownloadHandler
import java.io.File
import java.io.IOException

class ImageUtils() {
    companion object {
        val instance: ImageUtils by lazy {
            ImageUtils()
        }

    }


    /**
     * True while the map is being rebuilt from the database; during that time getPath defers urls
     * instead of answering them.
     */
    var isLoading: Boolean = false
    private val TAG = javaClass.simpleName
    /**
     * Maps a remote url to its local path; addImage never overwrites an existing entry.
     */
    private val images: HashMap<String, String> = HashMap()
    private val downloadQueue: ArrayList<DownloadItem> = ArrayList()
    private val waiting: ArrayList<String?> = ArrayList()

    private fun addImage(url: String?, path: String?) {
        if (!images.containsKey(url) && url != null && path != null)
            images[url] = path
    }

    /**
     * Returns the local path when it is known; otherwise returns the url unchanged, for example a
     * url not yet downloaded, a non-url string, null, or any url asked for during a reload.
     */
    fun getPath(url: String?): String? {
        var path = url
        if (!isLoading && isUrl(url)) {
            if (images.containsKey(url)) {
                Log.d(TAG, "local path of " + url + " : " + images[url])
                path = images[url]
            } else {
                download(url!!)
            }
        } else if (isLoading) {
            if (waiting.none { it == url })
                waiting.add(url)
        }
        return path
    }

    /**
     * Returns at once if a load is running, so cleanAndLoadFiles must clear isLoading before
     * calling it.
     */
    internal fun loadUrls() {
        if (isLoading)
            return
        isLoading = true
        images.clear()
        DataBaseHandler.instance.getAllImagePath(object :
                DataBaseHandler.OnDbOperationCompleted<Array<ImageReferenceTable>> {
            override fun onCompleted(param: Array<ImageReferenceTable>) {
                for (i in param) {
                    addImage(i.url, i.localPath)
                }
                isLoading = false
                for (i in waiting) {
                    getPath(i)
                }
            }

        })
    }

    fun cleanAndLoadFiles() {
        isLoading = true
        DataBaseHandler.instance.getExpiredImagePaths(object :
                DataBaseHandler.OnDbOperationCompleted<Array<ImageReferenceTable>> {
            override fun onCompleted(param: Array<ImageReferenceTable>) {
                for (i in param) {
                    Log.d(TAG, "Delete ${i.url} ${i.expireOn}")
                    try {
                        File(i.localPath).delete()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                DataBaseHandler.instance.deleteExpiredImagePaths(object : DataBaseHandler.OnDbOperationCompleted<Unit> {
                    override fun onCompleted(param: Unit) {
                        // Cleared here because loadUrls would otherwise return without loading.
                        isLoading = false
                        loadUrls()
                    }

                })
            }

        })
    }

    private fun download(url: String) {
        if (downloadQueue.none { it.url == url }) {
            Log.d(TAG, "download $url")
            downloadQueue.add(DownloadItem(url, DownloadItem.Status.QUEUED))
            notifyDownload()
        }
    }

    private val downloadHandler by lazy {
        DownloadHandler()
    }

    /**
     * Starts the first QUEUED item; it is called after each new enqueue and after each successful
     * completion.
     */
    private fun notifyDownload() {
        if (downloadQueue.isNotEmpty()) {
            downloadQueue.firstOrNull { it.status == DownloadItem.Status.QUEUED }?.let { item ->
                item.status = DownloadItem.Status.PROGRESSING
                downloadHandler.download(item.url,
                        "${item.url.hashCode()}_" + item.url.substring(item.url.lastIndexOf("/") + 1),
                        object : DownloadCallBack {


                            override fun onComplete(url: String, path: String?) {
                                downloadQueue.firstOrNull { it.url == url }?.let {
                                    it.status = DownloadItem.Status.COMPLETED
                                }
                                // removeIf is only available from API 24
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                                    downloadQueue.removeAt(downloadQueue.indexOfFirst { it.url == url })
                                } else
                                    downloadQueue.removeIf { it.url == url }
                                // A null path puts the url back as QUEUED without starting it; it
                                // runs on the next notifyDownload call.
                                if (path == null) {
                                    downloadQueue.add(DownloadItem(url, DownloadItem.Status.QUEUED))
                                } else {
                                    images[url] = path
                                    DataBaseHandler.instance.addImagePath(null, url, path)
                                    notifyDownload()
                                }
                            }

                        })
            }
        }
    }

    /**
     * True only for strings starting with an http, https, ftp or ftps scheme.
     */
    private fun isUrl(url: String?): Boolean {
        if (url == null)
            return false
        if (url.startsWith("http://") || url.startsWith("http://") || url.startsWith("https://") || url.startsWith(
                        "ftp://"
                ) || url.startsWith(
                        "ftps://"
                )
        )
            return true
        return false
    }

    class DownloadItem(val url: String, var status: Status) {
        enum class Status {
            QUEUED, PROGRESSING, COMPLETED
        }
    }
}
