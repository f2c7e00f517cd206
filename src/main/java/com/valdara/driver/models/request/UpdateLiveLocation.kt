/*
 * Request body that sends a latitude and a longitude as Doubles plus an integer status, each left
 * null when not set.
 */
package com.valdara.driver.models.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdateLiveLocation(
    @SerializedName("latitude")
    @Expose
    var latitude: Double? = null,

    @SerializedName("longitude")
    @Expose
    var longitude: Double? = null,

    @SerializedName("status")
    @Expose
    var status: Int? = null
)
