/*
 * Reports the outcome of submitting an odometer reading. Success requires an HTTP success, a body
 * and body code 200; the data payload is not checked.
 */
package com.valdara.driver.api

import com.valdara.driver.models.DefaultResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class APIWorkerSubmitOdometerReadingCallback(private val callBack: APIWorker.CallBackInterface<String>?) : Callback<DefaultResponse<String>> {
    override fun onResponse(
        call: Call<DefaultResponse<String>>?,
        response: Response<DefaultResponse<String>>?
    ) {
        // A non-2xx status short-circuits before the body is read; the response still goes to
        // onFail.
        if (response?.isSuccessful == true && response.body() != null && response.body()?.code == 200) {
            callBack?.onSuccess(response)
        } else {
            callBack?.onFail(response, null)
        }
    }

    /**
     * With a null callBack, the failure is dropped silently, as every other path in this handler
     * is.
     */
    override fun onFailure(call: Call<DefaultResponse<String>>, t: Throwable) {
        callBack?.onFail(null, t)
    }
}
