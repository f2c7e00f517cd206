/*
 * Turns the result of the conductor login Retrofit call into a call on an optional
 * APIWorker.CallBackInterface. A reply counts as a success only when it is an HTTP success, its
 * body has non-null data and the body code is 200. Every other reply goes to onFail.
 */
package com.valdara.driver.api

import com.valdara.driver.models.ConductorLoginResponse
import com.valdara.driver.models.DefaultResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ConductorLoginCallback(
    private val callBack : APIWorker.CallBackInterface<ConductorLoginResponse>?,
) : Callback<DefaultResponse<ConductorLoginResponse>> {

    override fun onFailure(call: Call<DefaultResponse<ConductorLoginResponse>>, t: Throwable) {
        // A transport failure gives the listener a null response together with the throwable.
        callBack?.onFail(null, t)
    }

    override fun onResponse(
        call: Call<DefaultResponse<ConductorLoginResponse>>,
        response: Response<DefaultResponse<ConductorLoginResponse>>?
    ) {
        val isSuccess = response != null && response.isSuccessful && response.body()?.data != null
                    && response.body()?.code != null && response.body()!!.code!! == 200
        if(isSuccess) {
            callBack?.onSuccess(response!!)
        } else {
            // An HTTP error, or an HTTP 200 whose body code is missing or not 200, reaches onFail
            // with the response and a null throwable.
            callBack?.onFail(response, null)
        }
    }

}
