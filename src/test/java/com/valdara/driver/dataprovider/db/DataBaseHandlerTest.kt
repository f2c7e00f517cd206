/*
 * Drives DataBaseHandler's callback-based roster calls as plain returns, through await, which
 * pumps the Robolectric main looper until the callback fires. The single test walks one student
 * through the whole lifecycle. It stores a two-student roster with parents, replaces it, then
 * records check-in, check-out and absence. It switches the send status between FAIL and SEND and
 * watches which rows getCheckInOutStudentList reports. It ends with deleteAllData. Every call
 * depends on the rows the earlier steps left behind, so the order of steps matters.
 */
package com.valdara.driver.dataprovider.db

import android.os.Looper
import com.google.gson.Gson
import com.valdara.driver.AppTestSupport
import com.valdara.driver.dataprovider.db.tables.APIStatus
import com.valdara.driver.dataprovider.db.tables.ParentTable
import com.valdara.driver.dataprovider.db.tables.Status
import com.valdara.driver.dataprovider.db.tables.StudentTable
import com.valdara.driver.models.Location
import com.valdara.driver.models.Student
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The roster tables through DataBaseHandler, as the trip screens and PendingAPIHandler use them. */
@RunWith(RobolectricTestRunner::class)
class DataBaseHandlerTest {

    @get:Rule
    val reset = AppTestSupport.Reset()

    private val db = DataBaseHandler.instance

    /** Runs one DataBaseHandler call and waits for its callback on the main looper. */
    private fun <T> await(call: (DataBaseHandler.OnDbOperationCompleted<T>) -> Unit): T {
        // The NONE sentinel separates "no callback yet" from a callback that delivers null, as
        // getStudent does for a missing row after deleteAllData.
        var result: Any? = NONE
        call(object : DataBaseHandler.OnDbOperationCompleted<T> {
            override fun onCompleted(param: T) {
                result = param
            }
        })
        // A 10-second deadline bounds the wait. Idling the main looper runs callbacks posted
        // there, and the short sleep gives background work time to finish.
        val end = System.currentTimeMillis() + 10_000
        while (result === NONE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // Fails the test instead of returning the sentinel cast to T.
        assertTrue("no callback", result !== NONE)
        // T is erased, so the cast is not checked here; a wrong type argument only fails where the
        // caller uses the value.
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    /**
     * Two students: the first has division, location and two parents; the second has only id, name
     * and status, which is why guardianCount is expected as 2 and then 0.
     */
    private fun roster(): List<Student> = Gson().fromJson(
        """[{"id":11,"student_id":"ST-1","name":"Amal","class":"3","division":"B","status":"NONE",
             "photo":"http://127.0.0.1:1/photos/ST-1.png","boarding_sequence":2,
             "location":{"latitude":25.3,"longitude":51.5},
             "parent_1":{"name":"Omar","relation":"Father","phone":"+97450000001"},
             "parent_2":{"name":"Sara","relation":"Mother","phone":"+97450000002"}},
            {"id":12,"student_id":"ST-2","name":"Bilal","status":"STAYBACK"}]""",
        Array<Student>::class.java
    ).toList()

    /**
     * The !! fails the test when no row exists for the student id.
     */
    private fun stored(studentId: String): StudentTable =
        await<StudentTable?> { db.getStudent(studentId, it) }!!

    @Test
    fun rosterWithParentsIsStoredAndEventsAreMarkedAndKeptForResend() {
        await<Unit> { db.addStudentsAsync(roster(), it) }
        val students = await<List<Student>> { db.getStudentLisAsync(it) }
        assertEquals(listOf("Amal", "Bilal"), students.map { it.name })
        assertEquals(listOf(2, 0), students.map { it.guardianCount })
        assertEquals("B", students[0].getStudentDivision())
        assertEquals(2, await<Int> { db.getStudentCountAsync(it) })

        val amal = students[0]
        val parents = await<List<ParentTable>> { db.getParentOf(amal.id, it) }
        assertEquals(setOf("Omar:+97450000001", "Sara:+97450000002"),
            parents.map { "${it.name}:${it.phoneNumber}" }.toSet())

        // A new roster replaces the old one, parents included.
        await<Unit> { db.addStudentsAsync(roster().take(1), it) }
        val again = await<List<Student>> { db.getStudentLisAsync(it) }
        assertEquals(1, again.size)
        // Storing the first student again with the same two parents still gives 2 parents, not 4,
        // so the old parent rows are not kept next to the new ones.
        assertEquals(2, await<List<ParentTable>> { db.getParentOf(again[0].id, it) }.size)

        val at = Location().also { it.latitude = 25.25f; it.longitude = 51.55f }
        // The flag true, the location and the time 1_000L come back as isCheckInManual, checkInLat
        // 25.25 and checkInTime, as the asserts below check.
        await<Unit> { db.markStudentCheckInAsync(again[0].id, true, at, 1_000L, Status.InBus, it) }
        var row = stored("ST-1")
        assertEquals(Status.InBus, row.status)
        assertEquals(1_000L, row.checkInTime)
        assertEquals(25.25f, row.checkInLat)
        assertTrue(row.isCheckInManual)

        // A failed send stays listed for PendingAPIHandler until it is marked sent.
        val picked = row.toStudent()
        // While the student is InBus, FAIL lists the row; SEND on the same student empties the
        // list again.
        await<Unit> { db.setStudentStatusApiSendStatus(picked, APIStatus.FAIL, it) }
        assertEquals(listOf("ST-1"), await<Array<StudentTable>> { db.getCheckInOutStudentList(it) }.map { it.studentId })
        await<Unit> { db.setStudentStatusApiSendStatus(picked, APIStatus.SEND, it) }
        assertEquals(0, await<Array<StudentTable>> { db.getCheckInOutStudentList(it) }.size)

        await<Unit> { db.markStudentCheckOutAsync(again[0].id, false, at, 2_000L, Status.Drop, it) }
        row = stored("ST-1")
        assertEquals(Status.Drop, row.status)
        assertEquals(2_000L, row.checkOutTime)
        assertEquals(51.55f, row.checkOutLong)
        val dropped = row.toStudent()
        // After the drop, the same call is expected to touch the check-out status only: check-out
        // becomes FAIL while check-in stays SEND.
        await<Unit> { db.setStudentStatusApiSendStatus(dropped, APIStatus.FAIL, it) }
        assertEquals(APIStatus.FAIL, stored("ST-1").isCheckOutAPIStatus)
        assertEquals(APIStatus.SEND, stored("ST-1").isCheckInAPIStatus)

        await<Unit> { db.markStudentAbsentAsync(again[0].id, at, 3_000L, it) }
        row = stored("ST-1")
        assertEquals(Status.Absent, row.status)
        // Marking absent takes no manual flag; the test expects isCheckInManual to remain true.
        assertTrue(row.isCheckInManual)

        // Students and parents both go: getStudent then delivers null, which await can return
        // because of NONE.
        await<Unit> { db.deleteAllData(it) }
        assertNull(await<StudentTable?> { db.getStudent("ST-1", it) })
        assertEquals(0, await<List<ParentTable>> { db.getParentOf(again[0].id, it) }.size)
    }

    private companion object {
        /**
         * A fresh object is compared only by identity, so no real callback value can equal it.
         */
        val NONE = Any()
    }
}
