/*
 * Pairs an access id with the device IMEI for fetching trip details; the IMEI defaults to the
 * stored value at construction.
 */
package com.valdara.driver.models.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.valdara.driver.dataprovider.Preference

class GetTripDetailsRequest(
    @Expose
    @SerializedName("access_id")
    var accessId: String? = null,

    @Expose
    @SerializedName("imei_number")
    var imei: String? = Preference.instance.imeiNumber,
)
