/*
 * Builds the payload that reports the current trip, app and device to the server, filling most
 * fields from defaults when the object is created.
 */
package com.valdara.driver.models.request

import android.os.Build
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.valdara.driver.dataprovider.Preference
import com.valdara.driver.models.TripType

/**
 * Only tripType has no default. tripId is read from stored trip details at construction and is
 * null if there are none. appVersion defaults to "9". deviceInfo joins Build fields, giving for
 * example Os:Android-M-model-B-X-sdk:33.
 */
class UpdateDeviceInfoRequest(
    @SerializedName("trip_id")
    @Expose
    var tripId: String? = Preference.getInstance().tripDetails?.tripId,
    @SerializedName("token")
    @Expose
    var token: String? = null,

    @SerializedName("trip_type")
    @Expose
    var tripType: TripType?,

    @SerializedName("app_version")
    @Expose
    var appVersion: String?="9",

    @SerializedName("device_info")
    @Expose
    var deviceInfo: String? = "Os:Android-" + Build.MANUFACTURER + "-model-" + Build.BRAND + "-" + Build.MODEL + "-"
            + "sdk:" + Build.VERSION.SDK_INT
    )
