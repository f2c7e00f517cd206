/*
 * Server-supplied app settings read by Gson. Each getter substitutes a built-in default when the
 * server omits a value, so readers get a value rather than null.
 */
package com.valdara.driver.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.valdara.driver.App
import com.valdara.driver.R

class Config {
    @SerializedName("location_update_distance_in_meters")
    @Expose
    var MIN_GPS_DISTANCE: Float? = null
        get() {
            // Defaults to 1 when absent.
            return field ?: 1f
        }

    @SerializedName("location_update_time_in_sec")
    @Expose
    var MIN_GPS_INTERVEL: Long? = null
        get() {
            // The server sends seconds; readers get milliseconds.
            return field?.times(1000L) ?: 30 * 1000L
        }

    @SerializedName("google_Map_Key_Android")
    @Expose
    var Map_Key: String? = null
        get() {
            // Blank or absent keys fall back to the bundled string resource.
            return if (field.isNullOrBlank()) App.instance.getString(R.string.google_maps_key) else field
        }

    @SerializedName("technical_Support_Contact")
    @Expose
    var TECHNICAL_SUPPORT_CONTACT: String? = null
        get() {
            // Placeholder contact returned when the value is blank or absent.
            return field.takeUnless { it.isNullOrBlank() } ?: "+00 000 0000000"
        }

    @SerializedName("technical_Support_Email")
    @Expose
    var TECHNICAL_SUPPORT_EMAIL: String? = null
        get() {
            return field.takeUnless { it.isNullOrBlank() } ?: "info@support.example"
        }

    @SerializedName("otp_size")
    @Expose
    var otpSize: Int? = null
        get() {
            // Defaults to 6 when absent.
            return field ?: 6
        }

    @SerializedName("conductor_app_access_type")
    @Expose
    var scanType: ScanType? = null
        get() {
            // Falls back to NFC when absent or not matching a ScanType name.
            return field ?: ScanType.NFC
        }


}
