/*
 * Wraps the trip id for a request that lists the trip's students.
 */
package com.valdara.driver.models.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetStudentListRequest(
    @Expose
    @SerializedName("trip_id")
    var tripId: String? = null
)
