/*
 * Holds a location parsed by Gson, with a Float latitude and longitude and two text fields, name
 * and location. Each field is nullable and stays null when its key is absent.
 */
package com.valdara.driver.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SegmentLocation {
    @SerializedName("latitude")
    @Expose
    var latitude: Float? = null

    @SerializedName("longitude")
    @Expose
    var longitude: Float? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("location")
    @Expose
    var location: String? = null
}
