/*
 * Passes the config response to an optional CallBackInterface. It requires an HTTP success,
 * non-null data and a body code of 200, and sends anything else to onFail.
 */
package com.valdara.driver.api

import com.valdara.driver.models.DefaultResponse
import com.valdara.driver.models.response.ConfigResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetConfigCallback(
    private val callBack : APIWorker.CallBackInterface<ConfigResponse>?,
) : Callback<DefaultResponse<ConfigResponse>> {

    override fun onFailure(call: Call<DefaultResponse<ConfigResponse>>, t: Throwable) {
        callBack?.onFail(null, t)
    }

    override fun onResponse(
        call: Call<DefaultResponse<ConfigResponse>>,
        response: Response<DefaultResponse<ConfigResponse>>?
    ) {
        // For example, HTTP 200 with body code 200 but null data fails the data check and goes to
        // onFail. Data present with code 401 also fails.
        val isSuccess = response != null && response.isSuccessful && response.body()?.data != null
                            && response.body()?.code != null && response.body()!!.code!! == 200
        if(isSuccess) {
            callBack?.onSuccess(response!!)
        } else {
            callBack?.onFail(response, null)
        }
    }

}
