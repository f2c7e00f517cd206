/*
 * Routes the result of loading checklist questions to the caller's callback. It passes the raw
 * response on success or rejection, and the throwable on transport failure. Nothing is delivered
 * when callBack is null.
 */
package com.valdara.driver.api

import com.valdara.driver.models.DefaultResponse
import com.valdara.driver.models.response.CheckListResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class APIWorkerLoadDriverCheckListQuestionsCallback(private val callBack: APIWorker.CallBackInterface<List<CheckListResponse>>?) :
    Callback<DefaultResponse<List<CheckListResponse>>> {
    override fun onResponse(
        call: Call<DefaultResponse<List<CheckListResponse>>>,
        response: Response<DefaultResponse<List<CheckListResponse>>>?
    ) {
        // The data list is not checked here, so a body with code 200 and a null or empty list
        // still reaches onSuccess.
        if (response?.isSuccessful == true && response.body() != null && response.body()?.code == 200) {
            callBack?.onSuccess(response)
        } else {
            callBack?.onFail(response, null)
        }
    }

    /**
     * Network or conversion errors land here with no response, so onFail gets null for it and the
     * throwable instead.
     */
    override fun onFailure(call: Call<DefaultResponse<List<CheckListResponse>>>, t: Throwable) {
        callBack?.onFail(null, t)
    }

}
