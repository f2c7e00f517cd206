/*
 * Sends the technical-support string reply to both a MutableLiveData and an optional listener in
 * every branch. A success needs an HTTP success, non-null data and a body code of 200.
 */
package com.valdara.driver.api

import androidx.lifecycle.MutableLiveData
import com.valdara.driver.models.DefaultResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetTechnicalSupportCallback(
    private val data : MutableLiveData<DefaultResponse<String>>,
    private val callback : APIWorker.CallBackInterface<String>?,
) : Callback<DefaultResponse<String>> {

    override fun onFailure(call: Call<DefaultResponse<String>>, t: Throwable) {
        // The LiveData is cleared before the listener gets the throwable, so a listener reading
        // the LiveData sees null.
        data.value = null
        callback?.onFail(null, t)
    }

    override fun onResponse(
        call: Call<DefaultResponse<String>>,
        response: Response<DefaultResponse<String>>?
    ) {
        // For example, HTTP 200 with data present but body code 500 fails the check and goes down
        // the failure branch.
        val isSuccess = response != null && response.isSuccessful && response.body()?.data != null
                && response.body()?.code != null && response.body()!!.code!! == 200
        if(isSuccess) {
            data.value = response!!.body()
            callback?.onSuccess(response)
        } else {
            // The failure branch still stores the body, possibly null, before onFail hands the
            // listener the response with no throwable.
            data.value = response?.body()
            callback?.onFail(response, null)
        }
    }

}
