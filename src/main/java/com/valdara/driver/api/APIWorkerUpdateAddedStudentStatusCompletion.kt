/*
 * Runs after a database operation finishes and marks the student captured at construction as sent,
 * by setting its API send status to SEND.
 */
package com.valdara.driver.api

import com.valdara.driver.dataprovider.db.DataBaseHandler
import com.valdara.driver.dataprovider.db.tables.APIStatus
import com.valdara.driver.models.Student
import kotlin.Unit

class APIWorkerUpdateAddedStudentStatusCompletion(private val student: Student) : DataBaseHandler.OnDbOperationCompleted<Unit>{
    override fun onCompleted(param: Unit) {
        // The Unit parameter carries nothing and is ignored; the student object given to the
        // constructor decides which record is updated.
        DataBaseHandler.instance.setStudentStatusApiSendStatus(student, APIStatus.SEND, null)
    }
}
