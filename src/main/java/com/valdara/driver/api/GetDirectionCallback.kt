/*
 * Sends a direction result to a MutableLiveData and to an optional CallBackInterface. The listener
 * hears only about successes with non-null data. Failures and rejected replies change only the
 * LiveData.
 */
package com.valdara.driver.api

import androidx.lifecycle.MutableLiveData
import com.valdara.driver.models.DefaultResponse
import com.valdara.driver.models.Direction
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetDirectionCallback(
    private val data : MutableLiveData<DefaultResponse<Direction>>,
    private val callback : APIWorker.CallBackInterface<Direction>?,
) : Callback<DefaultResponse<Direction>> {

    override fun onFailure(call: Call<DefaultResponse<Direction>>, t: Throwable){
        // A transport failure clears the LiveData. The throwable is not passed on.
        data.value = null
    }

    override fun onResponse(
        call: Call<DefaultResponse<Direction>>,
        response: Response<DefaultResponse<Direction>>?
    ) {
        val isSuccess = response != null && response.isSuccessful && response.body()?.data != null
        if(isSuccess) {
            // The LiveData is set before the listener runs, so a listener that reads the LiveData
            // already sees this body.
            data.value = response!!.body()
            callback?.onSuccess(response)
        } else {
            data.value = response?.body()
        }
    }

}
