/*
 * Turns the reply to a live location send into onSuccess or onFail. Success needs HTTP success and
 * body code 200, and nothing is stored locally either way.
 */
package com.valdara.driver.api

import com.valdara.driver.models.DefaultResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdateLiveLocationCallback(private val callBack: APIWorker.CallBackInterface<String>?) : Callback<DefaultResponse<String>> {

    override fun onFailure(call: Call<DefaultResponse<String>>?, t: Throwable?) {
        callBack?.onFail(null, t)
    }

    override fun onResponse(call: Call<DefaultResponse<String>>?, response: Response<DefaultResponse<String>>?) {
        if (response != null && response.isSuccessful && response.body()?.code == 200) callBack?.onSuccess(response)
        else callBack?.onFail(response, null)
    }

}
