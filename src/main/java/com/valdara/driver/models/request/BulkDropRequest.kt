/*
 * Holds the trip, bus and school ids sent for a bulk drop; the trip id defaults to the stored trip
 * details when the object is built.
 */
package com.valdara.driver.models.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.valdara.driver.dataprovider.Preference

class BulkDropRequest(
    @Expose
    @SerializedName("trip_id")
    var tripId: String? = Preference.instance.tripDetails?.tripId,
    @Expose
    @SerializedName("bus_id")
    var busId: String? = null,
    @Expose
    @SerializedName("school_id")
    var schoolId: String? = null
)
