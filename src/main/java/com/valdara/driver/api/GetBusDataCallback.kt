/*
 * Sends the result of a trip-details request to an optional CallBackInterface. A success needs an
 * HTTP success, a non-null body and a body code of 200. The data field is not checked, so
 * onSuccess can get a body whose data is null.
 */
package com.valdara.driver.api

import com.valdara.driver.models.DefaultResponse
import com.valdara.driver.models.response.GetTripDetailsResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetBusDataCallback(
    private val callBack : APIWorker.CallBackInterface<GetTripDetailsResponse>?,
) : Callback<DefaultResponse<GetTripDetailsResponse>> {

    override fun onFailure(call: Call<DefaultResponse<GetTripDetailsResponse>>, t: Throwable) {
        // A null response with a throwable marks a transport failure, not a reply the server
        // rejected.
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
            // An HTTP error, or a body with a missing or non-200 code, arrives here with the
            // response and no throwable.
            callBack?.onFail(response, null)
        }
    }

}
