/*
 * Passes the student search result on to the caller's callback. Unlike the other handlers, it also
 * treats an empty result as failure, so onSuccess only sees responses with at least one student.
 */
package com.valdara.driver.api

import com.valdara.driver.models.DefaultResponse
import com.valdara.driver.models.response.GetStudentListResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class APIWorkerSearchEmployeeCallback(private val callBack: APIWorker.CallBackInterface<GetStudentListResponse>?) :
    Callback<DefaultResponse<GetStudentListResponse>> {

    override fun onFailure(call: Call<DefaultResponse<GetStudentListResponse>>?, t: Throwable?) {
        callBack?.onFail(null, t)
    }

    override fun onResponse(
        call: Call<DefaultResponse<GetStudentListResponse>>?,
        response: Response<DefaultResponse<GetStudentListResponse>>?
    ) {
        // A null body, data or studentList turns the size into 0 through the elvis operator; code
        // 200 with zero students gives 0 > 0, false, and so goes to onFail with the response.
        if (response?.isSuccessful == true && (response.body() != null) && (response.body()?.code == 200) && (response.body()?.data?.studentList?.size
                ?: 0) > 0
        ) {
            callBack?.onSuccess(response)
        } else {
            callBack?.onFail(response, null)
        }
    }
}
