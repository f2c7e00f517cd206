/*
 * Reports the outcome of device registration to the caller. Success needs an HTTP success, body
 * code 200 and a non-null DeviseDetails payload.
 */
package com.valdara.driver.api

import com.valdara.driver.models.DefaultResponse
import com.valdara.driver.models.DeviseDetails
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class APIWorkerRegisterDeviceCallback(private val callBack: APIWorker.CallBackInterface<DeviseDetails>?) : Callback<DefaultResponse<DeviseDetails>> {

    override fun onFailure(call: Call<DefaultResponse<DeviseDetails>>, t: Throwable) {
        callBack?.onFail(null, t)
    }

    override fun onResponse(
        call: Call<DefaultResponse<DeviseDetails>>,
        response: Response<DefaultResponse<DeviseDetails>>?
    ) {
        // Null data with code 200 still fails here, so onSuccess always implies a payload is
        // present.
        if (response?.isSuccessful == true && response.body()?.data != null && (response.body()?.code == 200)) {
            callBack?.onSuccess(response)
        } else {
            callBack?.onFail(response, null)
        }
    }
}
