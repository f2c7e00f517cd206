/*
 * Stores the driver app's state in one SharedPreferences store behind a single shared instance:
 * the current trip, trip-progress flags, the last GPS fix, device and account identifiers, and
 * JSON copies of config and checklist data. Writes go through PreferenceHelper's index-set
 * operator, keyed by the constants in Key, and reads use SharedPreferences getters with per-key
 * defaults. tripDetails is cached in memory and rebuilt from its keys only while the cache is
 * null. saveTripDetails writes a trip and clears the flags, and startTrip, endTrip and
 * setTripCompleted then move those flags, which the isTrip properties read back. Only one change
 * listener is held at a time.
 */
package com.valdara.driver.dataprovider

import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.valdara.driver.models.AttendanceType
import com.valdara.driver.models.Config
import com.valdara.driver.models.Location
import com.valdara.driver.models.TripDetails
import com.valdara.driver.models.TripType
import com.valdara.driver.models.request.CheckListSubmitRequest
import com.qaptive.base.ktx.PreferenceHelper

@Suppress("unused")
class Preference internal constructor() {
    companion object {
        /**
         * This is a lazy singleton; the constructor is internal (PreferenceInstanceFactory). All
         * callers share one cached tripDetails and one registered listener.
         */
        val instance: Preference by lazy { Preference() }

        /**
         * The property instance already compiles to a JVM getInstance() on the companion, so this
         * function needs a different JVM name to avoid a signature clash; both return the same
         * object.
         */
        @JvmName("instanceOf")
        fun getInstance() = instance
    }

    /**
     * Built on first use, so creating the singleton touches no storage; lazy's default mode makes
     * that first creation synchronized.
     */
    private val sharedPreferences: SharedPreferences by lazy { PreferenceSharedPrefsFactory() }

    /**
     * Nothing in this class posts to this LiveData; saveConfigs and configs work only on the
     * stored JSON, so observers see only what callers set on it directly.
     */
    var config = MutableLiveData<Config>()


    var tripDetails: TripDetails? = null
        get() {
            // Storage is read only while the cache is null, so the getter never returns null: even
            // after tripDetails = null, the next read builds a fresh object from whatever the keys
            // hold.
            if (field == null) {
                field = TripDetails()
                field!!.busNumber = sharedPreferences.getString(Key.BUS_NO, null)
                field!!.busId = sharedPreferences.getString(Key.BUS_ID, null)
                field!!.tripId = sharedPreferences.getString(Key.TRIP_ID, null)
                field!!.routeId = sharedPreferences.getString(Key.ROUTE_ID, null)
                field!!.conductorName = sharedPreferences.getString(Key.CONDUCTOR_NAME, null)
                field!!.totalStudents = sharedPreferences.getString(Key.TOTAL_STUDENTS, null)
                field!!.route = sharedPreferences.getString(Key.ROUTE, null)
                field!!.startTime = sharedPreferences.getString(Key.START_TIME, null)
                // TRIP_TYPE holds an enum name; when absent it falls back to PICK, and a stored
                // string that is not a TripType name makes valueOf throw IllegalArgumentException.
                field!!.tripType = TripType.valueOf(
                    sharedPreferences.getString(
                        Key.TRIP_TYPE,
                        TripType.PICK.name
                    )!!
                )
                // Coordinates are copied only if the freshly built TripDetails already carries a
                // source object; the getter never creates one, and coordinates never stored read
                // as -1f.
                if (field!!.source != null) {
                    field!!.source!!.latitude = sharedPreferences.getFloat(
                        Key.SOURCE_LATITUDE,
                        -1f
                    )
                    field!!.source!!.longitude = sharedPreferences.getFloat(
                        Key.SOURCE_LONGITUDE,
                        -1f
                    )
                }

                if (field!!.destination != null) {
                    field!!.destination!!.latitude = sharedPreferences.getFloat(
                        Key.DESTINATION_LATITUDE,
                        -1f
                    )
                    field!!.destination!!.longitude = sharedPreferences.getFloat(
                        Key.DESTINATION_LONGITUDE,
                        -1f
                    )
                }
                field!!.pickUpAddress = sharedPreferences.getString(Key.SOURCE_ADDRESS, null)
                field!!.dropAddress = sharedPreferences.getString(Key.DESTINATION_ADDRESS, null)
                field!!.schoolId = sharedPreferences.getString(Key.SCHOOL_ID, null)
                field!!.accessId = sharedPreferences.getString(Key.TRIP_ACCESS_ID, null)
                // These int settings read -1 when never stored, and that -1 is what the setters
                // receive.
                field!!.setBulkDropoutAvailable(
                    sharedPreferences.getInt(Key.CAN_BULK_DROP, -1))

                field!!.setManualAttendanceEnabled(
                    sharedPreferences.getInt(Key.CAN_MARK_ATTENDANCE_MANUAL, -1))
                // Same name-based enum round trip as TRIP_TYPE, with NFC as the fallback when the
                // key is absent.
                field!!.setNfcAttendanceEnabled(AttendanceType.valueOf(
                    sharedPreferences.getString(Key.CAN_MARK_ATTENDANCE_NFC, AttendanceType.NFC.name)!!
                ))
                field!!.setGapAfterLastSwipe(sharedPreferences.getInt(Key.GAP_AFTER_LAST_SWIPE, -1))
            }
            return field
        }
        set(value) {
            // The cache is replaced before storage is written, so readers see the new object at
            // once; a null value, or a null nested source or destination, passes null for the
            // affected keys.
            field = value
            PreferenceHelper[sharedPreferences, Key.BUS_NO] = value?.busNumber
            PreferenceHelper[sharedPreferences, Key.BUS_ID] = value?.busId
            PreferenceHelper[sharedPreferences, Key.TRIP_ID] = value?.tripId
            PreferenceHelper[sharedPreferences, Key.ROUTE_ID] = value?.routeId
            PreferenceHelper[sharedPreferences, Key.TOTAL_STUDENTS] = value?.totalStudents
            PreferenceHelper[sharedPreferences, Key.CONDUCTOR_NAME] = value?.conductorName
            PreferenceHelper[sharedPreferences, Key.ROUTE] = value?.route
            PreferenceHelper[sharedPreferences, Key.START_TIME] = value?.startTime
            // Stored as the enum name so the getter's valueOf can read it back.
            PreferenceHelper[sharedPreferences, Key.TRIP_TYPE] = value?.tripType?.name
            PreferenceHelper[sharedPreferences, Key.SOURCE_LATITUDE] =
                value?.source?.latitude
            PreferenceHelper[sharedPreferences, Key.SOURCE_LONGITUDE] =
                value?.source?.longitude
            PreferenceHelper[sharedPreferences, Key.DESTINATION_LATITUDE] =
                value?.destination?.latitude
            PreferenceHelper[sharedPreferences, Key.DESTINATION_LONGITUDE] =
                value?.destination?.longitude
            PreferenceHelper[sharedPreferences, Key.SOURCE_ADDRESS] = value?.pickUpAddress
            PreferenceHelper[sharedPreferences, Key.DESTINATION_ADDRESS] = value?.dropAddress
            PreferenceHelper[sharedPreferences, Key.SCHOOL_ID] = value?.schoolId
            PreferenceHelper[sharedPreferences, Key.TRIP_ACCESS_ID] = value?.accessId
            PreferenceHelper[sharedPreferences, Key.CAN_BULK_DROP] = value?.getBulkDropoutAvailable()
            PreferenceHelper[sharedPreferences, Key.CAN_MARK_ATTENDANCE_MANUAL] =
                value?.getManualAttendanceEnabled()
            PreferenceHelper[sharedPreferences, Key.CAN_MARK_ATTENDANCE_NFC] =
                value?.getNfcAttendanceEnabled()?.name
            PreferenceHelper[sharedPreferences, Key.GAP_AFTER_LAST_SWIPE] = value?.getGapAfterLastSwipe()

        }

    var studentDropScanWaiteUntile: Long? = null
        get() {
            // With nothing cached, the current time is the default, so if the key was never stored
            // the first read returns that moment and caches it: a first read at 1000 ms yields
            // 1000, and later reads keep returning 1000.
            if (field == null) {
                field = System.currentTimeMillis()
                field =
                    sharedPreferences.getLong(Key.STUDENT_DROP_SCAN_WAITE_UNTIL, field!!)
            }
            return field
        }
        set(studentDropScanWaiteUntile) {
            // Setting null clears the cache, so the next read goes back to storage, again with the
            // current time as the default.
            field = studentDropScanWaiteUntile
            PreferenceHelper[sharedPreferences, Key.STUDENT_DROP_SCAN_WAITE_UNTIL] =
                studentDropScanWaiteUntile
        }


    /**
     * Writes the trip keys, clears all four trip-state flags, then assigns the property; its
     * setter writes the trip keys again and also ROUTE_ID and SCHOOL_ID, which this method does
     * not write itself.
     */
    fun saveTripDetails(tripDetails: TripDetails) {
        PreferenceHelper[sharedPreferences, Key.BUS_NO] = tripDetails.busNumber
        PreferenceHelper[sharedPreferences, Key.BUS_ID] = tripDetails.busId
        PreferenceHelper[sharedPreferences, Key.TRIP_ID] = tripDetails.tripId
        PreferenceHelper[sharedPreferences, Key.CONDUCTOR_NAME] = tripDetails.conductorName
        PreferenceHelper[sharedPreferences, Key.ROUTE] = tripDetails.route
        PreferenceHelper[sharedPreferences, Key.TOTAL_STUDENTS] = tripDetails.totalStudents
        PreferenceHelper[sharedPreferences, Key.START_TIME] = tripDetails.startTime

        PreferenceHelper[sharedPreferences, Key.TRIP_TYPE] = tripDetails.tripType?.name
        PreferenceHelper[sharedPreferences, Key.SOURCE_LATITUDE] =
            tripDetails.source?.latitude
        PreferenceHelper[sharedPreferences, Key.SOURCE_LONGITUDE] =
            tripDetails.source?.longitude
        PreferenceHelper[sharedPreferences, Key.DESTINATION_LATITUDE] =
            tripDetails.destination?.latitude
        PreferenceHelper[sharedPreferences, Key.DESTINATION_LONGITUDE] =
            tripDetails.destination?.longitude
        PreferenceHelper[sharedPreferences, Key.SOURCE_ADDRESS] = tripDetails.pickUpAddress
        PreferenceHelper[sharedPreferences, Key.DESTINATION_ADDRESS] = tripDetails.dropAddress
        // After these four writes, isTripDataAvailable, isTripCompleted, isTripStarted and
        // isTripEnded all read false until startTrip runs.
        PreferenceHelper[sharedPreferences, Key.HAVE_LATEST_TRIP_DATA] = false
        PreferenceHelper[sharedPreferences, Key.TRIP_COMPLETED] = false
        PreferenceHelper[sharedPreferences, Key.TRIP_ENDED] = false
        PreferenceHelper[sharedPreferences, Key.TRIP_STARTED] = false

        PreferenceHelper[sharedPreferences, Key.TRIP_ACCESS_ID] = tripDetails.accessId
        PreferenceHelper[sharedPreferences, Key.CAN_BULK_DROP] = tripDetails.getBulkDropoutAvailable()
        PreferenceHelper[sharedPreferences, Key.CAN_MARK_ATTENDANCE_MANUAL] =
            tripDetails.getManualAttendanceEnabled()
        PreferenceHelper[sharedPreferences, Key.CAN_MARK_ATTENDANCE_NFC] =
            tripDetails.getNfcAttendanceEnabled()?.name
        PreferenceHelper[sharedPreferences, Key.GAP_AFTER_LAST_SWIPE] =
            tripDetails.getGapAfterLastSwipe()

        // Assigning through the property replaces the in-memory cache; without it the getter would
        // keep returning the previous trip.
        this.tripDetails = tripDetails

    }

    val isTripDataAvailable: Boolean
        get() = sharedPreferences.getBoolean(Key.HAVE_LATEST_TRIP_DATA, false)

    /**
     * Defaults to true when never written, so before any trip is saved this reads as completed;
     * only saveTripDetails sets it false and only setTripCompleted sets it true.
     */
    val isTripCompleted: Boolean
        get() = sharedPreferences.getBoolean(
            Key.TRIP_COMPLETED,
            true
        )

    /**
     * Leaves TRIP_COMPLETED and HAVE_LATEST_TRIP_DATA untouched: after startTrip then endTrip,
     * isTripEnded is true, isTripStarted false and isTripDataAvailable still true.
     */
    fun endTrip() {
        PreferenceHelper[sharedPreferences, Key.TRIP_ENDED] = true
        PreferenceHelper[sharedPreferences, Key.TRIP_STARTED] = false
    }

    /**
     * Clears every flag except TRIP_COMPLETED, which it sets, so isTripDataAvailable reads false
     * until the next startTrip.
     */
    fun setTripCompleted() {

        PreferenceHelper[sharedPreferences, Key.TRIP_STARTED] = false
        PreferenceHelper[sharedPreferences, Key.HAVE_LATEST_TRIP_DATA] = false
        PreferenceHelper[sharedPreferences, Key.TRIP_COMPLETED] = true
        PreferenceHelper[sharedPreferences, Key.TRIP_ENDED] = false

    }

    /**
     * The only place HAVE_LATEST_TRIP_DATA becomes true; TRIP_COMPLETED is not changed here.
     */
    fun startTrip() {
        PreferenceHelper[sharedPreferences, Key.TRIP_STARTED] = true
        PreferenceHelper[sharedPreferences, Key.TRIP_ENDED] = false
        PreferenceHelper[sharedPreferences, Key.HAVE_LATEST_TRIP_DATA] = true
    }

    val isTripStarted: Boolean
        get() = sharedPreferences.getBoolean(
            Key.TRIP_STARTED,
            false
        )

    val isTripEnded: Boolean
        get() = sharedPreferences.getBoolean(
            Key.TRIP_ENDED,
            false
        )

    /**
     * A new Location is built on each read, so changing it saves nothing; any value never stored
     * reads as -1f.
     */
    val lastKnownLocation: Location
        get() {
            val location = Location()
            location.longitude = sharedPreferences.getFloat(
                Key.LAST_KNOWN_LONG,
                -1f
            )
            location.latitude = sharedPreferences.getFloat(
                Key.LAST_KNOWN_LAT,
                -1f
            )
            location.bearing = sharedPreferences.getFloat(
                Key.LAST_KNOWN_BEARING,
                -1f
            )
            return location
        }

    /**
     * Latitude and longitude are narrowed from Double to Float, which keeps roughly seven
     * significant digits: 12.9715987 is stored as about 12.971599. Bearing is already a Float.
     */
    fun saveLastKnownLocation(location: android.location.Location) {
        PreferenceHelper[sharedPreferences, Key.LAST_KNOWN_LONG] = location.longitude.toFloat()
        PreferenceHelper[sharedPreferences, Key.LAST_KNOWN_LAT] = location.latitude.toFloat()
        PreferenceHelper[sharedPreferences, Key.LAST_KNOWN_BEARING] = location.bearing
    }

    /**
     * Reads false when never set.
     */
    var isLocationServiceRequired: Boolean
        get() = sharedPreferences.getBoolean(
            Key.IS_LOCATION_SERVICE_NEEDED,
            false
        )
        set(value) {
            PreferenceHelper[sharedPreferences,
                Key.IS_LOCATION_SERVICE_NEEDED] = value
        }
    /**
     * Holds the one registered listener; SharedPreferences keeps registered listeners only weakly,
     * so this strong reference is what keeps the object alive.
     */
    var listener: SharedPreferences.OnSharedPreferenceChangeListener? = null
    fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        // A previous listener is unregistered before the new one is added, so registering from a
        // second place detaches the first.
        if (this.listener != null) {
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(this.listener)
        }
        this.listener = listener
        sharedPreferences.registerOnSharedPreferenceChangeListener(this.listener)
    }

    /**
     * The field is cleared too, so the screen that registered is not kept alive.
     */
    fun unregisterOnSharedPreferenceChangeListener() {
        if (listener != null) {
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
            listener = null
        }
    }

    fun setFCMToken(token: String?) {
        PreferenceHelper[sharedPreferences, Key.FCM_TOKEN] = token
    }

    fun getFCMToken(): String? = sharedPreferences.getString(Key.FCM_TOKEN, null)

    var imeiNumber: String?
        get() = sharedPreferences.getString(Key.IMEI_NUMBER, null)
        set(imei) {
            Log.v("IMEI", "Sert$imei")
            PreferenceHelper[sharedPreferences, Key.IMEI_NUMBER] = imei
        }

    /**
     * The default is returned when the key is absent, so callers get a non-null String.
     */
    var language: String
        get() = sharedPreferences.getString(Key.LANGUAGE, "")!!
        set(language) {
            PreferenceHelper[sharedPreferences, Key.LANGUAGE] = language
        }
    var deviceName: String?
        get() = sharedPreferences.getString(Key.DEVICE_NAME, null)
        set(deviceName) {
            PreferenceHelper[sharedPreferences, Key.DEVICE_NAME] = deviceName
        }

    /**
     * SELECTED_SCHOOL_ID is a separate key from the SCHOOL_ID kept with tripDetails; setSchool
     * writes only this one.
     */
    val schoolId: String?
        get() = sharedPreferences.getString(Key.SELECTED_SCHOOL_ID, null)

    fun setSchool(schoolId: String?) {
        PreferenceHelper[sharedPreferences, Key.SELECTED_SCHOOL_ID] = schoolId
    }

    var auth: String?
        get() = sharedPreferences.getString(Key.CONDUCTOR_AUTH, null)
        set(auth) {
            PreferenceHelper[sharedPreferences, Key.CONDUCTOR_AUTH] = auth
        }

    /**
     * A null config passes null instead of JSON; a new Gson instance is made on each call.
     */
    fun saveConfigs(config: Config?) {
        PreferenceHelper[sharedPreferences, Key.CONFIGS] = config?.let { Gson().toJson(it) }
    }

    val configs: Config?
        get() {
            val config = sharedPreferences.getString(Key.CONFIGS, null)
            // Null or blank text reads as no config, while text Gson cannot parse makes fromJson
            // throw.
            return if (config.isNullOrBlank()) null else Gson().fromJson(config, Config::class.java)
        }

    fun setEmailId(email: String?) {
        PreferenceHelper[sharedPreferences, Key.EMAIL] = email
    }

    val email: String?
        get() = sharedPreferences.getString(Key.EMAIL, null)

    fun setUID(uid: String?) {
        PreferenceHelper[sharedPreferences, Key.UID] = uid
    }

    fun getUID(): String? = sharedPreferences.getString(Key.UID, null)

    var chatRoomId: String?
        get() = sharedPreferences.getString(Key.CHATROOM_ID, null)
        set(chatRoomId) {
            PreferenceHelper[sharedPreferences, Key.CHATROOM_ID] = chatRoomId
        }

    /**
     * Writes only the stored key; a tripDetails object already cached keeps its old tripId until
     * the cache is assigned again.
     */
    fun setTripId(tripId: String?) {
        PreferenceHelper[sharedPreferences, Key.TRIP_ID] = tripId
    }

    var odometerReading: String?
        get() = sharedPreferences.getString(Key.ODOMETER_READING, null)
        set(odometerReading) {
            PreferenceHelper[sharedPreferences, Key.ODOMETER_READING] = odometerReading
        }

    fun updateDriverBreakStatus(status: String?) {
        PreferenceHelper[sharedPreferences, Key.DRIVER_BREAK_STATUS] = status
    }

    val driverBreakStatus: String?
        get() = sharedPreferences.getString(Key.DRIVER_BREAK_STATUS, null)

    fun setOdometerSubmittedStatus(status: Boolean) {
        PreferenceHelper[sharedPreferences, Key.IS_ODOMETER_SUBMITTED] = status
    }

    /**
     * Declared nullable but never null here, since an unset key reads false.
     */
    val isOdometerSubmitted: Boolean?
        get() = sharedPreferences.getBoolean(Key.IS_ODOMETER_SUBMITTED, false)

    /**
     * -1 means no count was ever stored.
     */
    val checkListCount: Int?
        get() = sharedPreferences.getInt(Key.CHECK_LIST_COUNT, -1)

    fun setCheckListCount(count: Int) {
        PreferenceHelper[sharedPreferences, Key.CHECK_LIST_COUNT] = count
    }

    /**
     * Same JSON round trip as configs: null or blank text reads as null, and setting null passes
     * null instead of JSON.
     */
    var checkListSubmitRequest: CheckListSubmitRequest?
        get() {
            val checkListSubmitRequest =
                sharedPreferences.getString(Key.CHECK_LIST_SUBMIT, null)
            return if (checkListSubmitRequest.isNullOrBlank()) null
            else Gson().fromJson(
                checkListSubmitRequest, CheckListSubmitRequest::class.java
            )
        }
        set(checkListSubmitRequest) {
            PreferenceHelper[sharedPreferences,
                Key.CHECK_LIST_SUBMIT] = checkListSubmitRequest?.let { Gson().toJson(it) }
        }


    /**
     * These strings name values already saved on devices; changing one makes its getter fall back
     * to the default, so each must stay exactly as written.
     */
    object Key {
        const val LANGUAGE = "app_language"
        const val SELECTED_SCHOOL_ID = "selected_school_id"
        const val CONDUCTOR_AUTH = "conductor_auth"
        const val IMEI_NUMBER = "imei_number"
        const val FCM_TOKEN = "fcm_token"
        const val IS_LOCATION_SERVICE_NEEDED = "is_location_service_needed"

        const val EMAIL = "email"
        const val UID = "uid"
        const val DEVICE_NAME = "device_name"

        const val LAST_KNOWN_LONG = "last_known_long"
        const val LAST_KNOWN_LAT = "lst_known_lat"
        const val LAST_KNOWN_BEARING = "last_known_BEARING"

        const val TRIP_STARTED = "is_trip_started"
        const val TRIP_ENDED = "is_trip_ended"
        const val TRIP_COMPLETED = "is_trip_completed"
        const val HAVE_LATEST_TRIP_DATA = "have_latest_trip_dat"
        const val BUS_NO = "bus_no"
        const val BUS_ID = "bus_id"
        const val TRIP_ID = "trip_id"
        const val CONDUCTOR_NAME = "conductor"
        const val ROUTE = "route"
        const val ROUTE_ID = "routeId"
        const val TOTAL_STUDENTS = "total_srudents"
        const val SCHOOL_ID = "school_id"
        const val TRIP_TYPE = "trip_type"
        const val START_TIME = "start_time"
        const val STUDENT_DROP_SCAN_WAITE_UNTIL = "student_drop_scan_waite_until"
        const val SOURCE_LATITUDE = "source_latitude"
        const val SOURCE_LONGITUDE = "source_longitude"
        const val DESTINATION_LATITUDE = "destination_latitude"
        const val DESTINATION_LONGITUDE = "destination_longitude"
        const val SOURCE_ADDRESS = "source_address"
        const val DESTINATION_ADDRESS = "destination_address"

        const val CHATROOM_ID = "chatroom_id"
        const val TRIP_ACCESS_ID = "trip_access_id"
        const val CAN_BULK_DROP = "can_bulk_drop"
        const val CAN_MARK_ATTENDANCE_MANUAL = "can_mark_attendance_manual"
        const val CAN_MARK_ATTENDANCE_NFC = "can_mark_attendance_nfc"
        const val GAP_AFTER_LAST_SWIPE = "gap_after_last_swipe"
        const val CONFIGS = "config_data"
        const val ODOMETER_READING = "odometer_reading"
        const val DRIVER_BREAK_STATUS = "driver_break_status"
        const val IS_ODOMETER_SUBMITTED = "is_odometer_submitted"
        const val CHECK_LIST_COUNT = "check_list_count"
        const val CHECK_LIST_SUBMIT = "check_list_submit_request"
    }


}
