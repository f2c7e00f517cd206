/*
 * Wraps the trip_detail array as a list of TripDetails. The constructor also lets callers build a
 * response directly.
 */
package com.valdara.driver.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.valdara.driver.models.TripDetails

class GetTripDetailsResponse(@SerializedName("trip_detail")
                             @Expose
                             var tripDetails: List<TripDetails>?=null)
