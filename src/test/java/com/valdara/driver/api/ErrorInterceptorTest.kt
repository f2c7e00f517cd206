/*
 * Tests ErrorInterceptor against canned replies. A second interceptor answers every call with a
 * fixed JSON body, so ErrorInterceptor sees that body as the server's reply. The single test shows
 * three cases. A failing response on an API URL has its data moved into reason, a successful one
 * keeps its data, and a URL outside the API base passes through unchanged.
 */
package com.valdara.driver.api

import com.valdara.driver.constants.APIUrls
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Under Robolectric: with the Android classes on the class path, OkHttp takes the Android platform.
@RunWith(RobolectricTestRunner::class)
class ErrorInterceptorTest {

    /** Answers every call with [body], in place of the network. */
    private fun call(url: String, body: String): String {
        val answer = Interceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }
        // ErrorInterceptor is added first so it wraps answer and rewrites the body that answer
        // returns; answer never calls proceed, so in the reverse order ErrorInterceptor would
        // never run.
        val client = OkHttpClient.Builder().addInterceptor(ErrorInterceptor()).addInterceptor(answer).build()
        return client.newCall(Request.Builder().url(url).build()).execute().body!!.string()
    }

    @Test
    fun failedApiBodyMovesDataIntoReasonAndOthersPassUnchanged() {
        val failed = JSONObject(call(APIUrls.BASE_URL + "getAppConfig/", """{"code":401,"data":"expired"}"""))
        assertEquals(401, failed.getInt("code"))
        assertEquals("expired", failed.getString("reason"))
        assertFalse(failed.has("data"))

        val ok = JSONObject(call(APIUrls.BASE_URL + "getAppConfig/", """{"code":200,"data":{"a":1}}"""))
        assertEquals(1, ok.getJSONObject("data").getInt("a"))

        // Same code and data as the failing case, so only the host decides that this body is left
        // alone.
        val other = """{"code":401,"data":"x"}"""
        assertEquals(other, call("https://other.example/file.png", other))
    }
}
