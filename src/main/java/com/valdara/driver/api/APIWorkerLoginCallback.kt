/*
 * Converts a login response into one success or failure call. Unlike the trip-status handler,
 * success also needs a non-null data payload.
 */
package com.valdara.driver.api

import com.valdara.driver.models.AdminLoginResponse
import com.valdara.driver.models.DefaultResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class APIWorkerLoginCallback(private val callBack: APIWorker.CallBackInterface<AdminLoginResponse>?) :
    Callback<DefaultResponse<AdminLoginResponse>> {

    override fun onFailure(call: Call<DefaultResponse<AdminLoginResponse>>, t: Throwable) {
        callBack?.onFail(null, t)
    }

    override fun onResponse(
        call: Call<DefaultResponse<AdminLoginResponse>>,
        response: Response<DefaultResponse<AdminLoginResponse>>?
    ) {
        // Example: HTTP 200 with body code 200 but data null gives onFail(response, null), so
        // callers can read data after onSuccess without a null check on the body.
        if (response?.isSuccessful == true && response.body()?.data != null && (response.body()?.code == 200)) {
            callBack?.onSuccess(response)
        } else {
            callBack?.onFail(response, null)
        }
    }
}
