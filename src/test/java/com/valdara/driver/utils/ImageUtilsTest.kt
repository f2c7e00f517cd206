/*
 * Checks the photo cache against the stub server's photo path: the first getPath returns the URL
 * itself while the file downloads, later calls return the local path, and a database record keeps
 * URL, path and expiry. records reads those records through DataBaseHandler's callback and waits
 * until it has run. restart repeats the start-up clean and load and waits for isLoading to clear.
 */
package com.valdara.driver.utils

import com.valdara.driver.AppTestSupport
import com.valdara.driver.dataprovider.db.DataBase
import com.valdara.driver.dataprovider.db.DataBaseHandler
import com.valdara.driver.dataprovider.db.tables.ImageReferenceTable
import com.valdara.driver.utils.downloader.DownloadCallBack
import com.valdara.driver.utils.downloader.DownloadHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import kotlin.concurrent.thread

/** A student's photo: downloaded once from the server, kept on the device, deleted at start once expired. */
@RunWith(RobolectricTestRunner::class)
class ImageUtilsTest {

    @get:Rule
    val reset = AppTestSupport.Reset()

    private fun records(): Array<ImageReferenceTable> {
        // Written by the callback and polled by waitUntil until it is no longer null.
        var found: Array<ImageReferenceTable>? = null
        DataBaseHandler.instance.getAllImagePath(object :
            DataBaseHandler.OnDbOperationCompleted<Array<ImageReferenceTable>> {
            override fun onCompleted(param: Array<ImageReferenceTable>) {
                found = param
            }
        })
        AppTestSupport.waitUntil { found != null }
        return found!!
    }

    /** As App.onCreate does at every start. */
    private fun restart(images: ImageUtils) {
        images.cleanAndLoadFiles()
        AppTestSupport.waitUntil { !images.isLoading }
    }

    @Test
    fun photoIsDownloadedOnceKeptAcrossRestartsAndDeletedOnceExpired() {
        // Swaps /api/ for /photos/ in the stub's base URL; the second test builds its URL the same
        // way.
        val url = AppTestSupport.server.baseUrl().replace("/api/", "/photos/") + "ST-001.png"
        val images = ImageUtils.instance
        // Waits for the initial load before the first lookup.
        AppTestSupport.waitUntil { !images.isLoading }

        // Until the download is done, getPath falls back to the URL itself.
        assertEquals(url, images.getPath(url))
        AppTestSupport.waitUntil { images.getPath(url) != url }
        val path = images.getPath(url)!!
        assertTrue(File(path).length() > 0)
        val record = records().single()
        assertEquals(url, record.url)
        assertEquals(path, record.localPath)
        // Turns the remaining time into days: 30 days ahead is 2,592,000,000 ms, giving 30.0, and
        // the 0.01 tolerance is about 14 minutes.
        val days = (record.expireOn - System.currentTimeMillis()) / (24 * 60 * 60 * 1000.0)
        assertEquals(30.0, days, 0.01)

        // After a restart the photo comes from the device, with the server down.
        AppTestSupport.server.pause()
        // The finally block resumes the server even if the lookup fails.
        try {
            restart(images)
            assertEquals(path, images.getPath(url))
        } finally {
            AppTestSupport.server.resume()
        }
        assertEquals(1, records().size)

        // Once expired, the next start deletes the file and its record.
        val dao = DataBase.getInstance(RuntimeEnvironment.getApplication()).imageReferenceDao()
        // Writes the record with an expiry one millisecond in the past on a worker thread, joined
        // before the restart.
        thread { dao.insert(record.copy(expireOn = System.currentTimeMillis() - 1)) }.join()
        restart(images)
        assertFalse(File(path).exists())
        assertEquals(0, records().size)
        // With the file and record gone, getPath falls back to the URL again.
        assertEquals(url, images.getPath(url))
    }

    @Test
    fun aPhotoTheServerDoesNotHaveIsNotSaved() {
        val url = AppTestSupport.server.baseUrl().replace("/api/", "/photos/") + "NOBODY.png"
        val result = ArrayList<String?>()
        // A fresh DownloadHandler asks for a name the stub does not serve.
        DownloadHandler().download(url, "NOBODY.png", object : DownloadCallBack {
            override fun onComplete(url: String, path: String?) {
                result.add(path)
            }
        })
        AppTestSupport.waitUntil { result.isNotEmpty() }
        // Exactly one callback arrived, and its path is null.
        assertEquals(listOf<String?>(null), result)
    }
}
