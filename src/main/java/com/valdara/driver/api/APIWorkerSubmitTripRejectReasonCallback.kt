/*
 * Reports the outcome of submitting a trip rejection reason. Success requires an HTTP success, a
 * body and code 200; no payload check is made.
 */
package com.valdara.driver.api

import com.valdara.driver.models.DefaultResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class APIWorkerSubmitTripRejectReasonCallback(private val callBack: APIWorker.CallBackInterface<String>?) : Callback<DefaultResponse<String>> {
    override fun onResponse(
        call: Call<DefaultResponse<String>>?,
        response: Response<DefaultResponse<String>>?
    ) {
        // Body code 200 is required even on an HTTP success, so a 2xx reply carrying another code
        // is reported through onFail with the response.
        if (response?.isSuccessful == true && response.body() != null && response.body()?.code == 200) {
            callBack?.onSuccess(response)
        } else {
            callBack?.onFail(response, null)
        }
    }

    /**
     * No response exists on transport failure, so onFail gets null and the throwable.
     */
    override fun onFailure(call: Call<DefaultResponse<String>>, t: Throwable) {
        callBack?.onFail(null, t)
    }
}
