/*
 * Delivers the result of an SOS request to the caller. An HTTP success with body code 200 counts
 * as success; all other responses, and transport errors, go to onFail.
 */
package com.valdara.driver.api

import com.valdara.driver.models.DefaultResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class APIWorkerSendSOSCallback(private val callBack: APIWorker.CallBackInterface<String>?) : Callback<DefaultResponse<String>> {
    override fun onFailure(call: Call<DefaultResponse<String>>?, t: Throwable?) {
        callBack?.onFail(null, t)
    }
    override fun onResponse(call: Call<DefaultResponse<String>>?, response: Response<DefaultResponse<String>>?) {
        // The payload is not checked, so a null data string with code 200 still reaches onSuccess.
        if (response?.isSuccessful == true && response.body()?.code == 200) {
            callBack?.onSuccess(response)
        } else {
            callBack?.onFail(response, null)
        }
    }
}
