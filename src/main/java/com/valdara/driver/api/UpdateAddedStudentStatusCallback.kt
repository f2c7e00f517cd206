/*
 * Handles the reply to sending a student's status. A reply counts as accepted only if it is
 * HTTP-successful and its body code is 200. When accepted, a DropAdded student is marked SEND. Any
 * other student is saved as a new local student, with APIWorkerUpdateAddedStudentStatusCompletion
 * told when that finishes. A failure or rejection marks the student FAIL.
 */
package com.valdara.driver.api

import com.valdara.driver.dataprovider.db.DataBaseHandler
import com.valdara.driver.dataprovider.db.tables.APIStatus
import com.valdara.driver.dataprovider.db.tables.Status
import com.valdara.driver.models.DefaultResponse
import com.valdara.driver.models.Student

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdateAddedStudentStatusCallback(private val callBack: APIWorker.CallBackInterface<String>?, private val student: Student) : Callback<DefaultResponse<String>> {

    override fun onFailure(call: Call<DefaultResponse<String>>?, t: Throwable?) {
        callBack?.onFail(null, t)
        DataBaseHandler.instance.setStudentStatusApiSendStatus(student, APIStatus.FAIL, null)
    }

    override fun onResponse(call: Call<DefaultResponse<String>>?, response: Response<DefaultResponse<String>>?) {
        val res = response?.body()
        // An HTTP 200 whose body carries code 500 still takes the failure branch below.
        if (response != null && response.isSuccessful && res?.code == 200) {
            callBack?.onSuccess(response)
            // Only DropAdded is marked sent directly; other statuses are inserted as a one-element
            // list.
            if (student.status == Status.DropAdded) {
                DataBaseHandler.instance.setStudentStatusApiSendStatus(student, APIStatus.SEND, null)
            } else {
                val students = ArrayList<Student>()
                students.add(student)
                DataBaseHandler.instance.addNewStudentsAsync(students, APIWorkerUpdateAddedStudentStatusCompletion(student))
            }
        } else {
            callBack?.onFail(response, null)
            DataBaseHandler.instance.setStudentStatusApiSendStatus(student, APIStatus.FAIL, null)
        }
    }

}
