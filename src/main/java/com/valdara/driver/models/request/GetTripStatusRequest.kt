/*
 * Wraps the trip id for a request that asks for a trip's status.
 */
package com.valdara.driver.models.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetTripStatusRequest(
    @Expose
    @SerializedName("trip_id")
    var tripId: String? = null
)
