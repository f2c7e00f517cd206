/*
 * Turns the reply to OTP verification into onSuccess or onFail on the caller's interface.
 */
package com.valdara.driver.api

import com.valdara.driver.models.ConductorLoginResponse
import com.valdara.driver.models.DefaultResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VerifyOtpCallback(private val callBack: APIWorker.CallBackInterface<ConductorLoginResponse>?) : Callback<DefaultResponse<ConductorLoginResponse>> {

    override fun onFailure(call: Call<DefaultResponse<ConductorLoginResponse>>, t: Throwable) {
        callBack?.onFail(null, t)
    }

    override fun onResponse(call: Call<DefaultResponse<ConductorLoginResponse>>, response: Response<DefaultResponse<ConductorLoginResponse>>?) {
        // Success also needs non-null login data, so a body code 200 with no data is reported as a
        // failure with the response attached.
        if (response != null && response.isSuccessful && response.body()?.data != null && response.body()?.code == 200) callBack?.onSuccess(response)
        else callBack?.onFail(response, null)
    }

}
