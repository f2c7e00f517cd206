/*
 * Handles the NFC login response. It reports success when the HTTP status is successful, the body
 * exists and its code equals 200; the data field itself is not required.
 */
package com.valdara.driver.api

import com.valdara.driver.models.DefaultResponse
import com.valdara.driver.models.response.NfcLoginResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class APIWorkerNfcLoginCallback(private val callBack: APIWorker.CallBackInterface<NfcLoginResponse>?) : Callback<DefaultResponse<NfcLoginResponse>> {
    override fun onResponse(
        call: Call<DefaultResponse<NfcLoginResponse>>?,
        response: Response<DefaultResponse<NfcLoginResponse>>?
    ) {
        // A non-2xx status, a missing body or any other code, such as 401, sends the whole
        // response to onFail so the caller can inspect it.
        if (response?.isSuccessful == true && response.body() != null && response.body()?.code == 200) {
            callBack?.onSuccess(response)
        } else {
            callBack?.onFail(response, null)
        }
    }

    override fun onFailure(call: Call<DefaultResponse<NfcLoginResponse>>?, t: Throwable) {
        callBack?.onFail(null, t)
    }
}
