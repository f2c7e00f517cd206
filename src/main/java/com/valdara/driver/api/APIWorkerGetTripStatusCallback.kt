/*
 * Turns the result of a trip-status request into one call on the caller's callback. An HTTP
 * success whose body carries code 200 goes to onSuccess. Any other result goes to onFail with the
 * response, and transport errors go to onFail with the throwable.
 */
package com.valdara.driver.api

import com.valdara.driver.models.DefaultResponse
import com.valdara.driver.models.response.GetTripStatusResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class APIWorkerGetTripStatusCallback(
    private val callBack: APIWorker.CallBackInterface<GetTripStatusResponse>?
) : Callback<DefaultResponse<GetTripStatusResponse>> {

    override fun onFailure(call: Call<DefaultResponse<GetTripStatusResponse>>?, t: Throwable?) {
        // No response exists here, so only the throwable reaches the caller; with a null callBack
        // the error is dropped.
        callBack?.onFail(null, t)
    }

    override fun onResponse(
        call: Call<DefaultResponse<GetTripStatusResponse>>?,
        response: Response<DefaultResponse<GetTripStatusResponse>>?
    ) {
        // A missing body makes code null and fails the check, but data is not inspected, so a 200
        // body with null data still counts as success.
        if (response?.isSuccessful == true && (response.body()?.code == 200)) {
            callBack?.onSuccess(response)
        } else {
            callBack?.onFail(response, null)
        }
    }
}
