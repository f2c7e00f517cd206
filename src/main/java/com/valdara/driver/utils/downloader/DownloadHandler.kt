/*
 * Downloads a URL and saves the body as a file in the app's private images directory. download
 * queues a streaming Retrofit request. When a reply arrives, its body stream goes to
 * DownloadFileAsyncTask, which copies it on a background thread and then reports to
 * FileWriteCalBack. That result is passed on to the caller's DownloadCallBack as the file path, or
 * as null on failure.
 */
package com.valdara.driver.utils.downloader

import android.content.Context
import android.os.AsyncTask
import com.valdara.driver.App
import com.valdara.driver.api.APIClient
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

class DownloadHandler {

    private val apiClient: DownloadInterface =
        APIClient.getInstance("https://api.service.example/api/").create(DownloadInterface::class.java)

    /**
     * The default filename is the current time in milliseconds, so each call writes a new file.
     * Reusing a name overwrites that file. The callback gets a null path on network failure, an
     * error reply or write failure.
     */
    fun download(
        url: String,
        filename: String = System.currentTimeMillis().toString(),
        callBack: DownloadCallBack?
    ) {
        apiClient.getFile(url).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                callBack?.onComplete(url, null)
            }

            override fun onResponse(
                call: Call<ResponseBody>?,
                response: Response<ResponseBody>?
            ) {
                // With @Streaming the body is read from the network only now, so the copy runs in
                // a background task rather than in this callback.
                DownloadFileAsyncTask(filename, object : DownloadHandler.FileWriteCalBack {
                    override fun onComplete(result: Boolean, path: String) {
                        callBack?.onComplete(
                            url,
                            if (result) path else null
                        )
                    }


                }).execute(response?.body()?.byteStream())
            }
        })

    }


     /**
      * The file reference is fixed when the task is built, so onPostExecute reports the same path
      * whether or not the write worked.
      */
     class DownloadFileAsyncTask(filename: String, val callBack: FileWriteCalBack?) :
        AsyncTask<InputStream?, Void?, Boolean?>() {
        /**
         * getDir creates the private directory if it is missing.
         */
        private val dir: File = App.instance.getDir("images", Context.MODE_PRIVATE)
        private val file: File = File(dir, filename)
        override fun doInBackground(vararg params: InputStream?): Boolean? {
            // An error reply has no body: nothing is written and the download fails.
            val inputStream = params[0] ?: return false

            var fileOutputStream: FileOutputStream
            try {
                // Opening the stream truncates an existing file of the same name, so its old
                // content is lost even if the copy then fails.
                fileOutputStream = FileOutputStream(file)
            } catch (e: IOException) {
                return false
            }
            try {
                // Copies in 1024-byte chunks; a 2500-byte body reads 1024, 1024 and 452 bytes and
                // then -1, and each write uses only the i bytes just read.
                val buffer = ByteArray(1024)
                // read returns -1 at end of stream.
                var i: Int? = inputStream?.read(buffer)
                while (i != -1 && i != null) {
                    fileOutputStream.write(buffer, 0, i)
                    i = inputStream?.read(buffer)
                }
                fileOutputStream.flush()
            } catch (e: IOException) {
                // The partly written file stays on disk; only the false result marks the failure.
                return false
            } finally {
                fileOutputStream.close()
            }
            return true
        }

        override fun onPostExecute(result: Boolean?) {
            super.onPostExecute(result)
            // A null result counts as failure.
            callBack?.onComplete(result == true, file.absolutePath)
        }

    }

    interface FileWriteCalBack {
        fun onComplete(
            result: Boolean,
            path: String
        )
    }
}
