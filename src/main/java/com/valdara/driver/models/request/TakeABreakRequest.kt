package com.valdara.driver.models.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * status is "0" when the break starts and "1" when work resumes.
 */
class TakeABreakRequest {

    @Expose
    @SerializedName("status")
    var status: String? = null

    @Expose
    @SerializedName("latitude")
    var latitude: String? = null

    @Expose
    @SerializedName("longitude")
    var longitude: String? = null

    @Expose
    @SerializedName("imei_number")
    var deviceId: String? = null
}
