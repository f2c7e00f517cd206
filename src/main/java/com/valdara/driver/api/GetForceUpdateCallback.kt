/*
 * Handles the force-update check. The body goes into a MutableLiveData, and an optional listener
 * is told only when the reply is an HTTP success with non-null data. The body code is not checked,
 * so any code with data present counts as a success.
 */
package com.valdara.driver.api

import androidx.lifecycle.MutableLiveData
import com.valdara.driver.models.DefaultResponse
import com.valdara.driver.models.response.ForseUpdateResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetForceUpdateCallback(
    private val data : MutableLiveData<DefaultResponse<ForseUpdateResponse>>,
    private val callback : APIWorker.CallBackInterface<ForseUpdateResponse>?,
) : Callback<DefaultResponse<ForseUpdateResponse>> {

    override fun onFailure(call: Call<DefaultResponse<ForseUpdateResponse>>, t: Throwable) {
        // A network failure leaves null in the LiveData, and no listener method is called.
        data.value = null
    }

    override fun onResponse(
        call: Call<DefaultResponse<ForseUpdateResponse>>,
        response: Response<DefaultResponse<ForseUpdateResponse>>?
    ) {
        val isSuccess = response != null && response.isSuccessful && response.body()?.data != null
        if(isSuccess) {
            data.value = response!!.body()
            callback?.onSuccess(response)
        } else {
            // A reply with null data, or an HTTP error, is stored as-is in the LiveData. It may
            // hold null.
            data.value = response?.body()
        }
    }

}
