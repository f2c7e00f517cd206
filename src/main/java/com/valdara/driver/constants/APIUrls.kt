/*
 * Endpoint paths relative to BASE_URL, with no leading slash. The base is read once, when APIUrls
 * is first accessed, from the JVM system property driver.api.url, and falls back to the built-in
 * default when the property is absent. Paths are used exactly as written, and trailing slashes
 * vary between entries.
 */
package com.valdara.driver.constants

object APIUrls {
    /**
     * The elvis default applies only when the property is unset, and setting the property after
     * first access has no effect.
     */
    val BASE_URL: String = System.getProperty("driver.api.url") ?: "https://api.example/api/"
    const val SEND_FCM = "updateDeviceInfo/"
    const val COUNTRY_LIST = "getcountries/"
    const val LOGIN = "mobileAdminLogin/"
    const val BUS_DETAIL = "getTripDetails/"
    const val UPDATE_TRIP_STATUS = "updateTripStatus/"
    const val UPDATE_LOCATION = "locationUpdate/"
    const val STUDENT_LIST = "getStudentsList/"
    const val GET_TRIP_STATUS = "getTripStatus/"
    const val SEARCH_EMPLOYEE = "searchEmployee/"
    const val CHANGE_ADDED_STUDENT_STATUS = "addEmployeeToTrip/"
    const val CHANGE_STUDENT_STATUS = "updateStudentTripStatus/"
    const val RESERVATION_LIST = "getReservations/"
    const val REGISTER_DEVICE = "updateDeviceDetails/"

    const val BUS_DETAIL_FOR_LOGIN = "getTripDetailsForLogin/"
    const val CONDUCTOR_LOGIN = "ConductorLogin/"
    const val CONDUCTOR_VERIFY_OTP = "verifyConductorLoginOtp/"
    const val BULK_DROP = "bulkDropoutStudent/"
    const val GET_DIRECTION = "getDirectionResponse/"
    /**
     * Unlike most entries, this path and FORCE_UPDATE have no trailing slash.
     */
    const val TECHNICAL_SUPPORT = "technicalSupportConductor"
    const val FORCE_UPDATE = "getAppVersionInfo"
    const val GET_CONFIG = "getAppConfig/"
    const val SOS = "SOS/"
    const val NOTIFICATIONS = "getNotificationListConductor/"

    //------ V2 apis -----------
    const val CHECK_LIST = "v2/driverChecklists"
    /**
     * The v2 entries carry their version prefix inside the path, so they resolve against the same
     * BASE_URL.
     */
    const val CHECK_LIST_SUBMIT = "v2/driverChecklistAnswers"
    const val SUBMIT_ODOMETER_READING = "v2/meterReading"
    const val SUBMIT_TRIP_REJECT = "v2/TripReject"
    const val NFC_LOGIN = "v2/NfcLogin"
    const val CONFIRM_TAKE_BREAK = "v2/ConductorStatusUpdated"
    const val UPDATE_LIVE_LOCATION = "v2/LiveLocation/"
    const val FUEL_FILLING = "v2/FuelFilling/"
    const val TRIP_REJECT_REASON = "v2/getTripRejectReasonList"
}
