/*
 * Searches the server for employees by text within the stored trip and keeps the result in
 * employeeList; both a tap and a card scan pick from that list. Adding an employee marks them
 * InBusAdded with the current time, then sends that status with the last known location. Success
 * shows a dialog whose button navigates up, and failure offers a retry with the same employee and
 * the same manual flag. Search failures go to errorData, while a successful search clears
 * errorSearch.
 */
package com.valdara.driver.viewmodel

import androidx.lifecycle.MutableLiveData

import com.valdara.driver.App
import com.valdara.driver.R
import com.valdara.driver.api.APIWorker
import com.valdara.driver.dataprovider.Preference
import com.valdara.driver.dataprovider.db.tables.Status
import com.valdara.driver.models.DefaultResponse
import com.valdara.driver.models.Student
import com.valdara.driver.models.request.SearchEmployeeRequest
import com.valdara.driver.models.response.GetStudentListResponse
import com.qaptive.base.viewmodel.BaseViewModel

import retrofit2.Response

/**
 * Employees not on the running trip, and adding one to it (in the bus).
 */
class SearchEmployeeViewModel : BaseViewModel() {

    val employeeList = MutableLiveData<List<Student>?>()

    val errorSearch = MutableLiveData<String?>()

    val errorData = MutableLiveData<String?>()

    fun search(text: String) {
        showLoading()
        APIWorker.instance.searchEmployee(object : APIWorker.CallBackInterface<GetStudentListResponse> {
            override fun onSuccess(response: Response<DefaultResponse<GetStudentListResponse>>?) {
                hideLoading()
                errorSearch.value = null
                // The value is set directly, which LiveData allows only on the main thread, so
                // these callbacks must arrive there.
                employeeList.value = response?.body()?.data?.studentList
            }

            override fun onFail(response: Response<DefaultResponse<GetStudentListResponse>>?, t: Throwable?) {
                hideLoading()
                // A failed search sets the list to null, so a card scanned afterwards matches
                // nobody and shows access denied.
                employeeList.value = null
                errorData.value = response?.body()?.message ?: App.instance.getString(R.string.net_work_error)
            }
        }, SearchEmployeeRequest(tripId = Preference.instance.tripDetails?.tripId, searchText = text))
    }

    fun addToTrip(student: Student) {
        // A tap counts as manual; onScan passes false for card adds.
        addToTrip(student, true)
    }

    /**
     * An employee's card adds them, as a tap does.
     */
    fun onScan(tag: String) {
        // Only employees from the last search can match, and the comparison ignores case; for
        // example, "ab12" matches "AB12".
        val student = employeeList.value?.firstOrNull { it.accessId != null && it.accessId.equals(tag, true) }
        if (student == null) {
            showInfo(
                title = App.instance.getString(R.string.access_denied),
                message = App.instance.getString(R.string.no_employees),
                positiveButtonLabel = App.instance.getString(R.string.ok)
            )
            return
        }
        addToTrip(student, false)
    }

    private fun addToTrip(student: Student, isManual: Boolean) {
        // Status and time are set on the object before the request. A retry calls this again,
        // which sets them anew with a fresh time.
        student.status = Status.InBusAdded
        student.checkInTime = System.currentTimeMillis()
        showLoading()
        APIWorker.instance.updateAddedStudentStatus(student, isManual, Preference.instance.lastKnownLocation,
            object : APIWorker.CallBackInterface<String> {
                override fun onSuccess(response: Response<DefaultResponse<String>>?) {
                    hideLoading()
                    showInfo(
                        message = App.instance.getString(R.string.employee_added, student.name),
                        positiveButtonLabel = App.instance.getString(R.string.ok),
                        actionPositive = { onNavigateUp() },
                        withOutCancel = true
                    )
                }

                override fun onFail(response: Response<DefaultResponse<String>>?, t: Throwable?) {
                    hideLoading()
                    showInfo(
                        title = App.instance.getString(R.string.failed),
                        message = response?.body()?.message ?: App.instance.getString(R.string.net_work_error),
                        positiveButtonLabel = App.instance.getString(R.string.retry),
                        actionPositive = { addToTrip(student, isManual) },
                        negativeButtonLabel = App.instance.getString(R.string.cancel),
                        actionNegative = { }
                    )
                }
            })
    }
}
