/*
 * Room DAO for the students table, covering lookups by status, search text or employee ID, and
 * single-row updates. checkIn, absent and checkOut record time, coordinates, the manual flag and
 * pending or API-status columns; the check-in and check-out updates write fixed literal codes
 * rather than parameters.
 */
package com.valdara.driver.dataprovider.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.valdara.driver.dataprovider.db.tables.APIStatus
import com.valdara.driver.dataprovider.db.tables.Status
import com.valdara.driver.dataprovider.db.tables.StudentTable

@Dao
interface StudentDao {
    /**
     * Replaces any row with the same primary key and returns the rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(student: StudentTable): Long

    @Delete
    fun delete(vararg students: StudentTable)

    @Query("SELECT * FROM students")
    fun getAll(): Array<StudentTable>

    @Query("SELECT * FROM students where status = :status")
    fun getWithStatus(status: Status): Array<StudentTable>

    /**
     * Compares the stored status against literals 0 and 3, so this count changes meaning if the
     * stored encoding of Status changes.
     */
    @Query("SELECT count(*) FROM students where status in (0,3)")
    fun getStudentCount(): Int

    /**
     * Matches the isCheckInPendingToSend column against the given APIStatus; the FAIL default
     * applies only to Kotlin callers.
     */
    @Query("SELECT * FROM students where isCheckInPendingToSend = :status")
    fun apiSendPendingStudents(status: APIStatus = APIStatus.FAIL): Array<StudentTable>

    /**
     * The mobile test is a suffix match, so query 1234 matches 9876541234, while employeeID and id
     * must be equal. COLLATE NOCASE binds to the id comparison only. Results are ordered by
     * status, descending.
     */
    @Query("SELECT * FROM students where mobile like '%'||:query or employeeID=:query or id =:query COLLATE NOCASE order by status desc")
    fun search(query: String): Array<StudentTable>

    /**
     * Lowering both sides makes the match case-insensitive; the method returns null when no row
     * matches.
     */
    @Query("SELECT * FROM students where lower(employeeID) = lower(:studentID)")
    fun getStudent(studentID: String): StudentTable?

    @Query("UPDATE students SET status = :status, checkInTime = :checkInTime,isCheckInPendingToSend = 0,isCheckInManual = :isManual,isCheckInAPIStatus = 2,checkInLat = :lat,checkInLong = :lng WHERE id = :studentId")
    fun checkIn(
        studentId: Long,
        lat: Float,
        lng: Float,
        checkInTime: Long,
        isManual: Boolean = false,
        status: Status = Status.InBus
    )

    /**
     * Stores the absence in the check-in columns, so checkInTime, checkInLat and checkInLong hold
     * the absence time and place. Unlike checkIn, it sets isCheckInPendingToSend to 1 and a
     * different API status literal, and isManual defaults to true.
     */
    @Query("UPDATE students SET status = :status, checkInTime = :checkInTime,isCheckInPendingToSend = 1,isCheckInManual = :isManual,isCheckInAPIStatus = 3,checkInLat = :lat,checkInLong = :lng WHERE id = :studentId")
    fun absent(
        studentId: Long,
        lat: Float,
        lng: Float,
        checkInTime: Long,
        isManual: Boolean = true,
        status: Status = Status.Absent
    )

    /**
     * Changes only this one column for the given id; an unknown id updates nothing.
     */
    @Query("UPDATE students SET isCheckInAPIStatus = :status WHERE id = :studentId")
    fun updateCheckInApiStatus(studentId: Long, status: APIStatus)

    @Query("UPDATE students SET isCheckOutAPIStatus = :status WHERE id = :studentId")
    fun updateCheckOutApiStatus(studentId: Long, status: APIStatus)

    /**
     * Mirrors checkIn on the check-out columns, with status defaulting to Drop and the pending
     * flag cleared.
     */
    @Query("UPDATE students SET status = :status, checkOutTime = :checkOutTime,isCheckOutPendingToSend = 0,isCheckOutManual = :isManual,isCheckOutAPIStatus = 2,checkOutLat = :lat,checkOutLong = :lng WHERE id = :studentId")
    fun checkOut(
        studentId: Long,
        lat: Float,
        lng: Float,
        checkOutTime: Long,
        isManual: Boolean = false,
        status: Status = Status.Drop
    )

    @Query("DELETE FROM students")
    fun deleteAll()
}
