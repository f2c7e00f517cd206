/*
 * Rewrites replies from calls whose URL starts with APIUrls.BASE_URL, and passes all other replies
 * on untouched. For an error reply carrying a "code" other than 200 and a "data" field, it moves
 * "data" into "reason". The rest of the JSON is left as it was, and the HTTP status is kept. Text
 * that cannot be parsed as a JSON object is handed back unchanged inside a rebuilt response.
 */
package com.valdara.driver.api

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import org.json.JSONException
import org.json.JSONObject

class ErrorInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val path = chain.request().url.toUri().toString()
        if (path.startsWith(com.valdara.driver.constants.APIUrls.BASE_URL)) {
            // The body can be read only once, so after this read every path in this branch must
            // return a newly built response rather than the original one.
            val stringResponse: String? = response.body?.string()
            try {
                val jObjError = JSONObject(stringResponse)
                // A missing "code" counts as 200, so the body is left as is; for example
                // {"code":401,"data":"expired"} becomes {"code":401,"reason":"expired"}.
                val code: Int = jObjError.optInt("code", 200)
                if (code != 200 && jObjError.has("data")) {
                    jObjError.put("reason", jObjError.optString("data", ""))
                    jObjError.remove("data")
                }
                return buildResponse(response.code, chain.request(), jObjError)
            } catch (e: JSONException) {
                e.printStackTrace()
                return buildResponse(response.code, chain.request(), stringResponse)
            }
        }

        return response
    }

    //jsonStringify
    private fun buildResponse(code: Int, request: Request, json: JSONObject): Response {
        // The rebuilt response keeps only the HTTP status of the original. Its headers are reduced
        // to content-type, and the JSON text also serves as the status message.
        return Response.Builder().code(code).message(json.toString()).request(request).protocol(Protocol.HTTP_1_0)
            .body(
                json.toString().toByteArray(charset("utf-8"))
                    .toResponseBody("application/json".toMediaTypeOrNull())
            )
            .addHeader("content-type", "application/json")
            .build()
    }

    /**
     * A null body gives an empty message and no response body.
     */
    private fun buildResponse(code: Int, request: Request, jsonString: String?): Response {
        return Response.Builder().code(code).message(jsonString ?: "").request(request).protocol(Protocol.HTTP_1_0)
            .body(
                jsonString?.toByteArray(charset("utf-8"))
                    ?.toResponseBody("application/json".toMediaTypeOrNull())
            )
            .addHeader("content-type", "application/json")
            .build()
    }
}
