/*
 * Gson model for a direction response, a list of encoded polyline strings.
 */
package com.valdara.driver.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Direction {

    @SerializedName("direction_response")
    @Expose
    var encodedPolyline: List<String>? = null

}
