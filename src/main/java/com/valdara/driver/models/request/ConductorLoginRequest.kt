/*
 * Request body for conductor login that sends the phone number, device id, school id and otp as
 * strings. deviceId goes out under the JSON key imei_number.
 */
package com.valdara.driver.models.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ConductorLoginRequest {

    @Expose
    @SerializedName("phone_number")
    var phoneNumber: String? = null

    @Expose
    @SerializedName("imei_number")
    var deviceId: String? = null

    @Expose
    @SerializedName("school_id")
    var schoolId: String? = null

    @Expose
    @SerializedName("otp")
    var otp: String? = null
}
