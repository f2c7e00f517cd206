/*
 * Builds the JSON body that reports a student's status change on the current trip, sent under the
 * key student_id. Trip id, school id and trip type are read from the stored trip details when the
 * object is created, with STAY_BACK sent as DROP. The status and isManual arguments are not sent
 * as they are; instead they set the event code and the event type.
 */
package com.valdara.driver.models.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.valdara.driver.dataprovider.Preference
import com.valdara.driver.dataprovider.db.tables.Status
import com.valdara.driver.models.TripType

class ChangeStudentStatusRequest(
    @Expose
    @SerializedName("trip_id")
    var tripId: String? = Preference.instance.tripDetails?.tripId,

    @Expose
    @SerializedName("student_id")
    var studentId: String? = null,

    @Expose
    @SerializedName("access_id")
    var accessId: String? = null,

    status: Status,
    isManual: Boolean,

    @Expose
    @SerializedName("event_time")
    var eventTime: String? = null,

    @Expose
    @SerializedName("latitude")
    var latitude: Float? = null,

    @Expose
    @SerializedName("longitude")
    var longitude: Float? = null,

    @Expose
    @SerializedName("trip_type")
    var tripTpe: TripType? = if (Preference.instance.tripDetails?.tripType == TripType.STAY_BACK) TripType.DROP else Preference.instance.tripDetails?.tripType,

    @Expose
    @SerializedName("school_id")
    var schoolId: String? = Preference.instance.tripDetails?.schoolId,
) {

    /**
     * Statuses map to codes 2 to 6 in order InBus, Drop, Absent, InBusAdded, DropAdded; the
     * remaining three share 0.
     */
    @Expose
    @SerializedName("event")
    var event: Int = when (status) {
        Status.InBus -> 2
        Status.Drop -> 3
        Status.Absent -> 4
        Status.InBusAdded -> 5
        Status.DropAdded -> 6
        Status.None, Status.STAYBACK, Status.EARLYLEAVING -> 0
    }

    @Expose
    @SerializedName("event_type")
    var eventType: String = if (isManual) "Manual" else "NFC"
}
