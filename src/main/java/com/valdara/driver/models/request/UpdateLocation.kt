/*
 * Carries a batch of position samples for one trip, so several fixes can be sent in one request
 * under a single trip_id.
 */
package com.valdara.driver.models.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdateLocation(

    @SerializedName("trip_id")
    @Expose
    var trip_id: String? = null,

    @SerializedName("location")
    @Expose
    var location: List<LocationData>? = null
) {

    /**
     * One position sample with coordinates, the vehicle heading as veh_angle and the sample time
     * as a plain string. Gson leaves null fields out by default.
     */
    class LocationData(

        @SerializedName("latitude")
        @Expose
        var latitude: Double? = null,

        @SerializedName("longitude")
        @Expose
        var longitude: Double? = null,

        @SerializedName("veh_angle")
        @Expose
        var vehAngle: Float? = null,

        @SerializedName("updatetime")
        @Expose
        var updatetime: String? = null
    )
}
