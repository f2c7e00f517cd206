/*
 * Handles the student list reply. A success needs an HTTP success, a body code of 200 and at least
 * one student. The list is passed to DataBaseHandler.instance.addStudentsAsync with onDbComplete,
 * and then the optional listener is notified. onDbComplete is not null and is handed over only on
 * the success path. After a failure, no database write is started from here.
 */
package com.valdara.driver.api

import com.valdara.driver.dataprovider.db.DataBaseHandler
import com.valdara.driver.models.DefaultResponse
import com.valdara.driver.models.response.GetStudentListResponse
import kotlin.Unit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetStudentListCallback(
    private val callBack : APIWorker.CallBackInterface<GetStudentListResponse>?,
    private val onDbComplete : DataBaseHandler.OnDbOperationCompleted<Unit>
) : Callback<DefaultResponse<GetStudentListResponse>> {

    override fun onFailure(call: Call<DefaultResponse<GetStudentListResponse>>, t: Throwable) {
        callBack?.onFail(null, t)
    }

    override fun onResponse(
        call: Call<DefaultResponse<GetStudentListResponse>>,
        response: Response<DefaultResponse<GetStudentListResponse>>?
    ) {
        // The student count falls back to 0 when data or studentList is null. For example, a list
        // of 3 gives 3 and a success, while a null list gives 0 and onFail.
        val isSuccess = response != null && response.isSuccessful && response.body() != null
                && response.body()?.code != null && response.body()!!.code!! == 200
                && (if(response.body()?.data != null && response.body()!!.data!!.studentList != null) response.body()!!.data!!.studentList!!.size else 0) > 0
        if(isSuccess) {
            // The list and onDbComplete are handed to addStudentsAsync, and onSuccess follows
            // right away. Nothing here makes onSuccess wait for the write, so code that needs the
            // stored rows should wait for onDbComplete.
            DataBaseHandler.instance.addStudentsAsync(
                response!!.body()!!.data!!.studentList!!, onDbComplete)
            callBack?.onSuccess(response)
        } else {
            callBack?.onFail(response, null)
        }
    }

}
