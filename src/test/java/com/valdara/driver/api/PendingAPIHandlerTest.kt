/*
 * Builds a started trip with one picked student and sends that student's status while the stub
 * server is paused, until the database's check-in/out list holds the event. After the server
 * resumes, it runs PendingAPIHandler. The asserts check that the server gains exactly one event
 * with status PICK and that the local pending list is empty. await turns DataBaseHandler's
 * callback methods into blocking calls by idling the main looper until the callback fires.
 */
package com.valdara.driver.api

import com.google.gson.Gson
import com.valdara.driver.AppTestSupport
import com.valdara.driver.dataprovider.Preference
import com.valdara.driver.dataprovider.db.DataBaseHandler
import com.valdara.driver.dataprovider.db.tables.Status
import com.valdara.driver.dataprovider.db.tables.StudentTable
import com.valdara.driver.models.Location
import com.valdara.driver.models.Student
import com.valdara.driver.models.TripDetails
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A student event that could not be sent is sent again by PendingAPIHandler once the server is back. */
@RunWith(RobolectricTestRunner::class)
class PendingAPIHandlerTest {

    @get:Rule
    val reset = AppTestSupport.Reset()

    private val db = DataBaseHandler.instance

    /**
     * Only the first result is returned; if the callback never comes, waitUntil fails the test
     * after its timeout.
     */
    private fun <T> await(call: (DataBaseHandler.OnDbOperationCompleted<T>) -> Unit): T {
        val result = ArrayList<T>()
        call(object : DataBaseHandler.OnDbOperationCompleted<T> {
            override fun onCompleted(param: T) {
                result.add(param)
            }
        })
        AppTestSupport.waitUntil { result.isNotEmpty() }
        return result[0]
    }

    @Test
    fun failedPickIsSentAgainAndTheRunCompletes() {
        val roster = Gson().fromJson(
            """[{"id":1,"student_id":"ST-001","name":"Liam Carter","access_id":"04D1E2F3A4","status":"NONE"}]""",
            Array<Student>::class.java
        ).toList()
        Preference.instance.saveTripDetails(TripDetails().also { it.tripId = "T101" })
        // Status 1 is TRIP_START; settle waits until this call has been answered before any
        // students are added.
        APIWorker.instance.updateTripStatus(1, null)
        AppTestSupport.settle()
        await<Unit> { db.addStudentsAsync(roster, it) }
        // The id assigned by the database is read back, because markStudentCheckInAsync takes it.
        val id = await<List<Student>> { db.getStudentLisAsync(it) }[0].id
        val at = Location().also { it.latitude = 25.29f; it.longitude = 51.51f }
        await<Unit> { db.markStudentCheckInAsync(id, true, at, System.currentTimeMillis(), Status.InBus, it) }
        // The row is read again, so the event sent below is built from the stored InBus state.
        val picked = await<StudentTable?> { db.getStudent("ST-001", it) }!!.toStudent()

        AppTestSupport.server.pause()
        // finally resumes the server even if the wait times out, so it is not left paused.
        try {
            APIWorker.instance.updateStudentStatus(picked, true, at, null)
            AppTestSupport.waitUntil { await<Array<StudentTable>> { db.getCheckInOutStudentList(it) }.size == 1 }
        } finally {
            AppTestSupport.server.resume()
        }
        // No event reached the server while it was paused.
        assertEquals(0, AppTestSupport.server.state().studentEvents.size)

        val outcome = ArrayList<String>()
        PendingAPIHandler(object : PendingAPIHandler.CallBack {
            override fun onComplete() {
                outcome.add("complete")
            }

            override fun onFail() {
                outcome.add("fail")
            }
        }).handlePendingAPIs()
        AppTestSupport.waitUntil { outcome.isNotEmpty() }
        // settle lets calls still in flight after onComplete finish before the server state is
        // read.
        AppTestSupport.settle()

        assertEquals(listOf("complete"), outcome)
        assertEquals("PICK", AppTestSupport.server.state().studentStatus("T101", "ST-001"))
        assertEquals(1, AppTestSupport.server.state().studentEvents.size)
        assertEquals(0, await<Array<StudentTable>> { db.getCheckInOutStudentList(it) }.size)
    }
}
