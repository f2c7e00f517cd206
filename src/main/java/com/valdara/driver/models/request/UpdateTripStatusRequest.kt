/*
 * Request body for a trip status change: the trip id as text, the status as an Int, and a latitude
 * and longitude as Doubles, all nullable.
 */
package com.valdara.driver.models.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdateTripStatusRequest(
    @Expose
    @SerializedName("trip_id")
    var tripId: String? = null,

    @Expose
    @SerializedName("status")
    var status: Int? = null,

    @Expose
    @SerializedName("latitude")
    var latitude: Double? = null,

    @Expose
    @SerializedName("longitude")
    var longitude: Double? = null
)
