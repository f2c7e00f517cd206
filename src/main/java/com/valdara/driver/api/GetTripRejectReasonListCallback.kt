/*
 * Passes the list of trip rejection reasons to an optional CallBackInterface. onSuccess needs an
 * HTTP success, a non-null body and a body code of 200.
 */
package com.valdara.driver.api

import com.valdara.driver.models.DefaultResponse
import com.valdara.driver.models.response.RejectReasonResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetTripRejectReasonListCallback(
    private val callBack : APIWorker.CallBackInterface<List<RejectReasonResponse>>?,
) : Callback<DefaultResponse<List<RejectReasonResponse>>> {

    override fun onResponse(
        call: Call<DefaultResponse<List<RejectReasonResponse>>>,
        response: Response<DefaultResponse<List<RejectReasonResponse>>>?
    ) {
        // The list in data is not checked, so a 200 reply whose list is null or empty still counts
        // as a success, and listeners must handle both.
        val isSuccess = response != null && response.isSuccessful && response.body() != null
            && response.body()?.code != null
            && response.body()!!.code!! == 200
        if(isSuccess) {
            callBack?.onSuccess(response)
        } else {
            // HTTP errors and non-200 body codes reach onFail with the response and a null
            // throwable.
            callBack?.onFail(response, null)
        }
    }

    override fun onFailure(call: Call<DefaultResponse<List<RejectReasonResponse>>>, t: Throwable) {
        // A transport failure passes the throwable with a null response.
        callBack?.onFail(null, t)
    }

}
