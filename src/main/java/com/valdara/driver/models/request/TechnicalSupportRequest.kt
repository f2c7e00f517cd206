/*
 * Holds a support request's device identifiers, subject and message text as nullable strings that
 * Gson maps to JSON keys.
 */
package com.valdara.driver.models.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TechnicalSupportRequest{

    @SerializedName("imei_number")
    @Expose
    var imeiNumber: String? = null

    @SerializedName("deviceInfo")
    @Expose
    var deviceInfo: String? = null

    /**
     * The property name is plural, but its JSON key is singular.
     */
    @SerializedName("message")
    @Expose
    var messages: String? = null
    @SerializedName("subject")
    @Expose
    var subject: String? = null
}
