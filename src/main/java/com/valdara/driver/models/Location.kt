/*
 * Holds a point parsed by Gson: latitude, longitude and bearing, each a nullable Float that stays
 * null when its key is absent.
 */
package com.valdara.driver.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Location {
    @SerializedName("latitude")
    @Expose
    var latitude: Float? = null

    @SerializedName("longitude")
    @Expose
    var longitude: Float? = null

    @SerializedName("bearing")
    @Expose
    var bearing: Float? = null
}
