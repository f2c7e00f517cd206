/*
 * Handles the reply to sending a student's status and records the outcome on that student. It sets
 * APIStatus SEND when the reply is HTTP-successful with body code 200, and FAIL on any network
 * error or rejection.
 */
package com.valdara.driver.api

import com.valdara.driver.dataprovider.db.DataBaseHandler
import com.valdara.driver.dataprovider.db.tables.APIStatus
import com.valdara.driver.models.DefaultResponse
import com.valdara.driver.models.Student

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdateStudentStatusCallback(private val callBack: APIWorker.CallBackInterface<String>?, private val student: Student) : Callback<DefaultResponse<String>> {

    override fun onFailure(call: Call<DefaultResponse<String>>?, t: Throwable?) {
        callBack?.onFail(null, t)
        DataBaseHandler.instance.setStudentStatusApiSendStatus(student, APIStatus.FAIL, null)
    }

    override fun onResponse(call: Call<DefaultResponse<String>>?, response: Response<DefaultResponse<String>>?) {
        // On success the status is recorded before the caller is told; on failure the caller is
        // told first.
        if (response != null && response.isSuccessful && response.body()?.code == 200) {
            DataBaseHandler.instance.setStudentStatusApiSendStatus(student, APIStatus.SEND, null)
            callBack?.onSuccess(response)
        } else {
            callBack?.onFail(response, null)
            DataBaseHandler.instance.setStudentStatusApiSendStatus(student, APIStatus.FAIL, null)
        }
    }

}
