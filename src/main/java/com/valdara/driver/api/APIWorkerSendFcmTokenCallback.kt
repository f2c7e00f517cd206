/*
 * Reports the outcome of sending the push-notification token. Success needs only an HTTP success
 * and body code 200, whatever the String payload is.
 */
package com.valdara.driver.api

import com.valdara.driver.models.DefaultResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class APIWorkerSendFcmTokenCallback(private val callBack: APIWorker.CallBackInterface<String>?) : Callback<DefaultResponse<String>> {
    override fun onFailure(call: Call<DefaultResponse<String>>?, t: Throwable?) {
        callBack?.onFail(null, t)
    }

    override fun onResponse(
        call: Call<DefaultResponse<String>>?,
        response: Response<DefaultResponse<String>>?
    ) {
        // A null body gives a null code, which is not 200, so it falls through to onFail with the
        // response.
        if (response?.isSuccessful == true && response.body()?.code == 200) {
            callBack?.onSuccess(response)
        } else {
            callBack?.onFail(response, null)
        }
    }
}
