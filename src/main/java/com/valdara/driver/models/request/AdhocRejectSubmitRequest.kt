/*
 * Request body that sends a reason id and a trip id, both nullable strings, under the keys
 * reason_id and trip_id.
 */
package com.valdara.driver.models.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AdhocRejectSubmitRequest {

    @Expose
    @SerializedName("reason_id")
    var reasonId: String? = null

    @Expose
    @SerializedName("trip_id")
    var tripId: String? = null
}
