/*
 * Resends student check-in and check-out updates that the local database still lists as unsent.
 * handlePendingAPIs loads those students, sends one updateStudentStatus call per student with this
 * object as the callback, and stores the batch size in pendingApiResponseCount. Each reply counts
 * down by one, and when the count reaches zero the setter either starts another pass or reports
 * failure. An empty list ends the run with onComplete. The companion flag is shared by every
 * instance, so only one run can be active at a time.
 */
package com.valdara.driver.api

import com.valdara.driver.dataprovider.db.DataBaseHandler
import com.valdara.driver.dataprovider.db.tables.APIStatus
import com.valdara.driver.dataprovider.db.tables.Status
import com.valdara.driver.dataprovider.db.tables.StudentTable
import com.valdara.driver.models.DefaultResponse
import com.valdara.driver.models.Location
import com.valdara.driver.models.Student

import retrofit2.Response

class PendingAPIHandler(val callback: CallBack) :
    APIWorker.CallBackInterface<String> {
    companion object {
        /**
         * Set when a run starts and cleared only on onComplete or onFail, so a run that never
         * finishes leaves manual calls blocked.
         */
        private var isRunning = false
    }

    interface CallBack {
        fun onComplete()
        fun onFail()
    }

    /**
     * Decremented once per non-empty batch, before that batch is sent. Starting at 3, passes leave
     * it at 2, 1, 0 and then -1, and only at -1 does a zero count report failure, so a run makes
     * at most four passes.
     */
    var autoRetryCount = 3

    /**
     * Outstanding replies; -1 before any batch. At 0 another pass starts while autoRetryCount >=
     * 0; below 0, reaching 0 reports failure once.
     */
    var pendingApiResponseCount: Int = -1
        set(value) {
            field = value
            if (value == 0 && autoRetryCount >= 0) {
                // Passing true skips the isRunning guard, which is still set from the current run.
                handlePendingAPIs(true)
            } else if (value == 0) {
                // Cleared before onFail so a later manual call can start a new run.
                isRunning = false
                callback.onFail()
            }
        }


    fun handlePendingAPIs(isFromAutoCall: Boolean = false) {
        // Manual calls are ignored while a run is active; automatic follow-up passes come from the
        // setter and get through.
        if (isRunning && !isFromAutoCall) {
            return
        }
        isRunning = true
        DataBaseHandler.instance.getCheckInOutStudentList(object :
            DataBaseHandler.OnDbOperationCompleted<Array<StudentTable>> {
            override fun onCompleted(param: Array<StudentTable>) {
                if (param.isNotEmpty()) {
                    // Set before any request is sent so that the callback decrements count down
                    // from the batch size; a non-zero size does not trigger the setter's logic.
                    pendingApiResponseCount = param.size
                    --autoRetryCount
                    param.forEach {
                        val student: Student = it.toStudent()
                        // Students whose check-in call failed resend the check-in, with the status
                        // remapped: DropAdded becomes InBusAdded, Absent is kept, and any other
                        // status becomes InBus.
                        if (it.isCheckInAPIStatus == APIStatus.FAIL) {
                            if (student.status == Status.DropAdded) {
                                student.status = Status.InBusAdded
                            } else if (student.status != Status.Absent) {
                                student.status = Status.InBus
                            }
                            val loc = Location()
                            loc.latitude = it.checkInLat
                            loc.longitude = it.checkInLong

                            APIWorker.getInstance().updateStudentStatus(
                                student,
                                it.isCheckInManual,
                                loc,
                                this@PendingAPIHandler
                            )
                        } else {
                            // Every other student is resent as a check-out, using the check-out
                            // coordinates and manual flag and keeping the stored status.
                            val loc = Location()
                            loc.latitude = it.checkOutLat
                            loc.longitude = it.checkOutLong

                            APIWorker.getInstance().updateStudentStatus(
                                student,
                                it.isCheckOutManual,
                                loc,
                                this@PendingAPIHandler
                            )
                        }
                    }
                } else {
                    isRunning = false
                    callback.onComplete()
                }
            }

        })
    }

    /**
     * Success and failure both count as a reply; which students the next pass resends depends only
     * on the next database query.
     */
    override fun onSuccess(response: Response<DefaultResponse<String>>?) {
        --pendingApiResponseCount
    }

    override fun onFail(
        response: Response<DefaultResponse<String>>?,
        t: Throwable?
    ) {
        --pendingApiResponseCount
    }
}
