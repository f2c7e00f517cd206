/*
 * Delivers the notification list through a MutableLiveData, and also through an optional listener
 * on success. A success means an HTTP success with non-null data. The body code plays no part.
 */
package com.valdara.driver.api

import androidx.lifecycle.MutableLiveData
import com.valdara.driver.models.DefaultResponse
import com.valdara.driver.models.NotificationList
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetNotificationCallback(
    private val data : MutableLiveData<DefaultResponse<NotificationList>>,
    private val callback : APIWorker.CallBackInterface<NotificationList>?,
) : Callback<DefaultResponse<NotificationList>> {

    override fun onFailure(call: Call<DefaultResponse<NotificationList>>, t: Throwable) {
        // A transport error makes the LiveData null, which observers must treat as having nothing
        // to show.
        data.value = null
    }

    override fun onResponse(
        call: Call<DefaultResponse<NotificationList>>,
        response: Response<DefaultResponse<NotificationList>>?
    ) {
        val isSuccess = response != null && response.isSuccessful && response.body()?.data != null
        if(isSuccess) {
            data.value = response!!.body()
            callback?.onSuccess(response)
        } else {
            // An unsuccessful reply stores its body, or null, and the listener is left out.
            data.value = response?.body()
        }
    }

}
