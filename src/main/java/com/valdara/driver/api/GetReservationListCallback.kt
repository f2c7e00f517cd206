/*
 * Reports the reservation list to an optional CallBackInterface. On top of an HTTP success and a
 * body code of 200, it needs a non-empty routeList. A reply with no routes is therefore handled as
 * a failure.
 */
package com.valdara.driver.api

import com.valdara.driver.models.DefaultResponse
import com.valdara.driver.models.response.ReservationsListResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetReservationListCallback(
    private val callBack : APIWorker.CallBackInterface<ReservationsListResponse>?,
) : Callback<DefaultResponse<ReservationsListResponse>> {

    override fun onFailure(call: Call<DefaultResponse<ReservationsListResponse>>, t: Throwable) {
        callBack?.onFail(null, t)
    }

    override fun onResponse(
        call: Call<DefaultResponse<ReservationsListResponse>>,
        response: Response<DefaultResponse<ReservationsListResponse>>?
    ) {
        // The inline expression counts the routes and uses 0 when data or routeList is null. For
        // example, code 200 with an empty routeList gives 0, which is not above 0, so onFail is
        // called. Three routes give 3 and lead to onSuccess.
        val isSuccess = response != null && response.isSuccessful && response.body() != null
                && response.body()?.code != null && response.body()!!.code!! == 200
                && (if(response.body()?.data != null && response.body()!!.data!!.routeList != null) response.body()!!.data!!.routeList!!.size else 0) > 0
        if(isSuccess) {
            callBack?.onSuccess(response!!)
        } else {
            // The listener cannot tell an empty route list from a non-200 code without looking at
            // the response.
            callBack?.onFail(response, null)
        }
    }

}
