/*
 * Turns the reply to a trip status send into onSuccess or onFail. Success needs HTTP success, a
 * non-null body and body code 200; anything else, including a network error, goes to onFail.
 */
package com.valdara.driver.api

import com.valdara.driver.models.DefaultResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdateTripStatusCallback(private val callBack: APIWorker.CallBackInterface<String>?) : Callback<DefaultResponse<String>> {

    override fun onFailure(call: Call<DefaultResponse<String>>?, t: Throwable?) {
        callBack?.onFail(null, t)
    }

    override fun onResponse(call: Call<DefaultResponse<String>>?, response: Response<DefaultResponse<String>>?) {
        if (response != null && response.isSuccessful && response.body() != null && response.body()?.code == 200) callBack?.onSuccess(response)
        else callBack?.onFail(response, null)
    }

}
