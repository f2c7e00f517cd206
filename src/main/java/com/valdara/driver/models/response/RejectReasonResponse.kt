/*
 * One reject reason entry with an id and text. selectedPosition arrives as a string rather than a
 * number, and all three fields are read-only.
 */
package com.valdara.driver.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RejectReasonResponse {
    @SerializedName("id")
    @Expose
    val id: String? = null

    @SerializedName("reason")
    @Expose
    val reason: String? = null

    @SerializedName("selected_position")
    @Expose
    val selectedPosition: String? = null
}
