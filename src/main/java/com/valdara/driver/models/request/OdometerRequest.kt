package com.valdara.driver.models.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * type is "1" for the reading at login and "2" for the one at logout.
 */
class OdometerRequest {

    @Expose
    @SerializedName("type")
    var type: String? = null

    @Expose
    @SerializedName("imei_number")
    var deviceId: String? = null

    @Expose
    @SerializedName("meter_reading")
    var meterReading: String? = null

    @Expose
    @SerializedName("latitude")
    var latitude: String? = null

    @Expose
    @SerializedName("longitude")
    var longitude: String? = null
}
