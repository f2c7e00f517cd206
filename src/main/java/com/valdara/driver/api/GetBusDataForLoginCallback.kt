/*
 * Handles the trip-details reply used during login and passes it to an optional CallBackInterface.
 * onSuccess needs an HTTP success, a body and a body code of 200. It does not look at data, so a
 * null data field still counts as a success.
 */
package com.valdara.driver.api

import com.valdara.driver.models.DefaultResponse
import com.valdara.driver.models.response.GetTripDetailsResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetBusDataForLoginCallback(
    private val callBack : APIWorker.CallBackInterface<GetTripDetailsResponse>?,
) : Callback<DefaultResponse<GetTripDetailsResponse>> {

    override fun onFailure(call: Call<DefaultResponse<GetTripDetailsResponse>>, t: Throwable) {
        // The throwable comes through with a null response, so listeners can tell a network
        // failure from a rejected reply.
        callBack?.onFail(null, t)
    }

    override fun onResponse(
        call: Call<DefaultResponse<GetTripDetailsResponse>>,
        response: Response<DefaultResponse<GetTripDetailsResponse>>?
    ) {
        val isSuccess = response != null && response.isSuccessful && response.body() != null
                && response.body()?.code != null && response.body()!!.code!! == 200
        if(isSuccess) {
            callBack?.onSuccess(response!!)
        } else {
            // Server-side rejections keep their response so the listener can read the error body
            // or the code.
            callBack?.onFail(response, null)
        }
    }

}
