/*
 * StudentTable holds a flattened copy of a Student for storage, with the location and segment
 * location split into separate latitude, longitude and name columns. parse builds a row from a
 * Student, and toStudent rebuilds a Student from a row. The check-in and check-out coordinates,
 * manual flags and API statuses sit in the row, but neither conversion copies them. parse also
 * leaves id and both times at their defaults.
 */
package com.valdara.driver.dataprovider.db.tables

import com.valdara.driver.models.Location
import com.valdara.driver.models.Student
import com.valdara.driver.models.response.SegmentLocation
import kotlin.jvm.JvmStatic

/**
 * Every column has a default, either null or a neutral value such as 0, false, NONE or None, so a
 * row can be built from any subset of fields.
 */
data class StudentTable(
    var id: Long? = null,
    var studentId: String? = null,
    var name: String? = null,
    var image: String? = null,
    var studentClass: String? = null,
    var studentDivision: String? = null,
    var school: String? = null,
    var accessId: String? = null,
    var boardingSequence: String? = null,
    var locationName: String? = null,
    var locationLat: Float? = null,
    var locationLong: Float? = null,
    var segLocationLat: Float? = null,
    var segLocationLong: Float? = null,
    var segName: String? = null,
    var segLocName: String? = null,
    var checkInTime: Long = 0,
    var checkInLat: Float? = null,
    var checkInLong: Float? = null,
    var isCheckInManual:Boolean=false,
    var isCheckInAPIStatus:APIStatus=APIStatus.NONE,
    var checkOutTime: Long = 0,
    var checkOutLat: Float? = null,
    var checkOutLong: Float? = null,
    var isCheckOutManual:Boolean=false,
    var isCheckOutAPIStatus:APIStatus=APIStatus.NONE,
    var status: Status = Status.None,
    var segment:String? = null,
    var stopName: String? = null,
    var materialType: Int?=null,
    var barcodeId: String? = null
) {
    /**
     * guardianCount is not a column, so the caller passes it in and it defaults to 0. A null id
     * becomes 0.
     */
    fun toStudent(guardianCount:Int=0): Student {
        val student = Student()
        student.id = id ?: 0
        student.studentId = studentId
        // The stored name goes into firstName here, while parse reads it from student.name.
        student.firstName = name
        student.imageRemote = image
        student.accessId=accessId
        // The sequence is stored as text. Null is read as "0", giving 0, and "3" gives 3. Text
        // that is not numeric makes toInt throw NumberFormatException.
        student.boardingSequence=(boardingSequence?:"0").toInt()
        student.studentClass = studentClass
        student.setStudentDivision(studentDivision)
        student.school = school
        student.locationName=locationName
        // A new Location and SegmentLocation are always created, even when every coordinate is
        // null, so neither is null after this call.
        student.location= Location()
        student.location?.latitude = locationLat
        student.location?.longitude = locationLong

        student.segmentLocation= SegmentLocation()
        student.segmentLocation?.latitude = segLocationLat
        student.segmentLocation?.longitude = segLocationLong
        student.segmentLocation?.name = segName
        student.segmentLocation?.location = segLocName

        student.status = status
        student.checkInTime = checkInTime
        student.checkOutTime = checkOutTime
        student.guardianCount=guardianCount
        student.segment = segment
        student.stopName = stopName
        student.materialType = materialType
        student.barcodeId = barcodeId
        return student
    }

    companion object {
        /**
         * A Student status of null is stored as Status.None. An Int boardingSequence of 3 becomes
         * "3", and null stays null.
         */
        @JvmStatic
        fun parse(student: Student): StudentTable {
            return StudentTable(
                studentId = student.studentId,
                name = student.name,
                image = student.imageRemote,
                studentClass = student.studentClass,
                studentDivision = student.getStudentDivision(),
                school = student.school,
                accessId = student.accessId,
                boardingSequence=student.boardingSequence?.toString(),
                locationName=student.locationName,
                locationLat = student.location?.latitude,
                locationLong = student.location?.longitude,
                segLocationLat = student.segmentLocation?.latitude,
                segLocationLong = student.segmentLocation?.longitude,
                segName = student.segmentLocation?.name,
                segLocName = student.segmentLocation?.location,

                status = student.status ?: Status.None,
                segment = student.segment,
                stopName = student.stopName,
                materialType = student.materialType,
                barcodeId = student.barcodeId
            )
        }

    }

}
