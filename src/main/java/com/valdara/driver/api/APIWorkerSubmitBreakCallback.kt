/*
 * Reports the outcome of submitting a break. Success requires an HTTP success, a present body and
 * code 200; the String data is not examined.
 */
package com.valdara.driver.api

import com.valdara.driver.models.DefaultResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class APIWorkerSubmitBreakCallback(private val callBack: APIWorker.CallBackInterface<String>?) : Callback<DefaultResponse<String>> {
    override fun onResponse(call: Call<DefaultResponse<String>>?, response: Response<DefaultResponse<String>>?) {
        // Any failing condition passes the full response to onFail, so the caller can read the
        // error body or status.
        if (response?.isSuccessful == true && response.body() != null && response.body()?.code == 200) {
            callBack?.onSuccess(response)
        } else {
            callBack?.onFail(response, null)
        }
    }

    /**
     * Only the throwable is available when the call itself fails, so the response argument is
     * null.
     */
    override fun onFailure(call: Call<DefaultResponse<String>>, t: Throwable) {
        callBack?.onFail(null, t)
    }
}
