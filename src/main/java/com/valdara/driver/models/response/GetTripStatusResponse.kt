/*
 * Reads a numeric trip status nested in a trip_status object. status stays 0 when its key is
 * absent.
 */
package com.valdara.driver.models.response

import com.google.gson.annotations.SerializedName

class GetTripStatusResponse{
    @SerializedName("trip_status")
    var tripStatus: Status? = null

    class Status {
        @SerializedName("status")
        var status: Int = 0
    }
}
