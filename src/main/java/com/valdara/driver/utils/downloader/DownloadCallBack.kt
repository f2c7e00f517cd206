/*
 * Callback that receives a download's source URL and its saved path.
 */
package com.valdara.driver.utils.downloader

interface DownloadCallBack {
    fun onComplete(
        url: String,
        path: String?
    )
}
