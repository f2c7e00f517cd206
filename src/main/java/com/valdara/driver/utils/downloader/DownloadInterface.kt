/*
 * Declares a GET that takes its address on each call and streams the body instead of buffering it.
 */
package com.valdara.driver.utils.downloader

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadInterface {
    @Streaming
    @GET
    fun getFile(@Url url: String): Call<ResponseBody>
}
