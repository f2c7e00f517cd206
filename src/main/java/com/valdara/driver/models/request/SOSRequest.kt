/*
 * Builds the SOS alert body from the stored trip id, bus id and last known location, all read when
 * the object is created, so a caller usually supplies only the message.
 */
package com.valdara.driver.models.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.valdara.driver.dataprovider.Preference

/**
 * Coordinates are sent as strings, and each is null when the stored location has no value for it.
 */
class SOSRequest(
    @Expose
    @SerializedName("trip_id")
    var tripId: String? = Preference.instance.tripDetails?.tripId,

    @Expose
    @SerializedName("bus_id")
    var busId: String? = Preference.instance.tripDetails?.busId,

    @Expose
    @SerializedName("latitude")
    var latitude: String? = Preference.instance.lastKnownLocation.latitude?.toString(),

    @Expose
    @SerializedName("longitude")
    var longitude: String? = Preference.instance.lastKnownLocation.longitude?.toString(),

    @Expose
    @SerializedName("message")
    var message: String? = null,
)
