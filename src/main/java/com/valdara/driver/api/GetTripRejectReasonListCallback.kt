package com.valdara.driver.api

import com.valdara.driver.models.DefaultResponse
import com.valdara.driver.models.response.RejectReasonResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Typed as Callback<Any>, so the body must still deserialize as a DefaultResponse.
 */
class GetTripRejectReasonListCallback(
    private val callBack : APIWorker.CallBackInterface<List<RejectReasonResponse>>?,
) : Callback<Any> {

    override fun onResponse(
        call: Call<Any>,
        response: Response<Any>?
    ) {
        // A body that is not a DefaultResponse makes these casts throw ClassCastException.
        val isSuccess = response != null && response.isSuccessful && response.body() != null
            && (response.body() as DefaultResponse<*>?)?.code != null
            && (response.body() as DefaultResponse<*>).code!! == 200
        if(isSuccess) {
            // Erasure makes this cast unchecked, so the list's element type is not verified here.
            callBack?.onSuccess(response as Response<DefaultResponse<List<RejectReasonResponse>>>)
        } else {
            callBack?.onFail(response as Response<DefaultResponse<List<RejectReasonResponse>>>?, null)
        }
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        callBack?.onFail(null, t)
    }

}
