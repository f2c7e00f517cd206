/*
 * Holds a trip's details as read by Gson, with permission flags that fall back to defaults when
 * the JSON omits them. Each permission is a private nullable field. Its getter substitutes a
 * default when the field is null, and the boolean properties are built on those getters. As a
 * result, missing attendance or bulk-dropout settings behave as NFC attendance with manual and
 * bulk dropout allowed.
 */
package com.valdara.driver.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TripDetails {
    @SerializedName("trip_id")
    @Expose
    var tripId: String? = null

    @SerializedName("trip_type")
    @Expose
    var tripType: TripType? = null

    /**
     * Enum constants are singletons, so the identity check matches equality, and a null tripType
     * gives false.
     */
    val isPick: Boolean
        get() = tripType === TripType.PICK

    @SerializedName("bus_id")
    @Expose
    var busId: String? = null

    @SerializedName("bus_no")
    @Expose
    var busNumber: String? = null

    @SerializedName("conductor")
    @Expose
    var conductorName: String? = null

    @SerializedName("start_time")
    @Expose
    var startTime: String? = null

    @SerializedName("source")
    @Expose
    var source: Location? = null

    @SerializedName("destination")
    @Expose
    var destination: Location? = null

    @SerializedName("chat_room_id")
    @Expose
    var chatRoomId: String? = null

    @SerializedName("route_id")
    @Expose
    var routeId: String? = null

    @SerializedName("route")
    @Expose
    var route: String? = null

    @SerializedName("school_id")
    @Expose
    var schoolId: String? = null

    @SerializedName("totalStudents")
    @Expose
    var totalStudents: String? = null

    @SerializedName("attendance_validation_method")
    @Expose
    private var nfcAttendanceEnabled: AttendanceType? = null
    val isNfcAttendanceEnabled: Boolean get() {
        // Goes through the getter, so a missing attendance method counts as NFC.
        return getNfcAttendanceEnabled() === AttendanceType.NFC
    }

    @SerializedName("manual_attendance_permission")
    @Expose
    private var manualAttendanceEnabled: Int? = null
    val isManualAttendanceEnabled: Boolean get() {
        // Manual attendance is always allowed outside NFC mode. In NFC mode it needs a permission
        // of 1, and a missing value defaults to 1, so a 0 from JSON disables it.
        return if (isNfcAttendanceEnabled) getManualAttendanceEnabled() == 1 else true
    }

    @SerializedName("minute_gap_for_swipe")
    @Expose
    private var gapAfterLastSwipe: Int? = null

    @SerializedName("bulk_dropout_permission")
    @Expose
    private var bulkDropoutAvailable: Int? = null
    fun getIsBulkDropoutAvailable(): Boolean {
        // A missing permission defaults to 1, so bulk dropout is available unless the JSON sends
        // another value.
        return getBulkDropoutAvailable() == 1
    }

    /**
     * These three fields carry no Gson annotations.
     */
    var pickUpAddress: String? = null
    var dropAddress: String? = null
    var accessId: String? = null
    fun getNfcAttendanceEnabled(): AttendanceType {
        return if (nfcAttendanceEnabled != null) nfcAttendanceEnabled!! else AttendanceType.NFC
    }

    fun setNfcAttendanceEnabled(nfcAttendanceEnabled: AttendanceType?) {
        this.nfcAttendanceEnabled = nfcAttendanceEnabled
    }

    fun getGapAfterLastSwipe(): Int? {
        // A missing gap defaults to 1.
        return if (gapAfterLastSwipe != null) gapAfterLastSwipe else 1
    }

    fun setGapAfterLastSwipe(gapAfterLastSwipe: Int?) {
        this.gapAfterLastSwipe = gapAfterLastSwipe
    }

    fun getManualAttendanceEnabled(): Int? {
        return if (manualAttendanceEnabled != null) manualAttendanceEnabled else 1
    }

    fun setManualAttendanceEnabled(manualAttendanceEnabled: Int?) {
        this.manualAttendanceEnabled = manualAttendanceEnabled
    }

    fun getBulkDropoutAvailable(): Int? {
        return if (bulkDropoutAvailable != null) bulkDropoutAvailable else 1
    }

    fun setBulkDropoutAvailable(bulkDropoutAvailable: Int?) {
        this.bulkDropoutAvailable = bulkDropoutAvailable
    }
}
