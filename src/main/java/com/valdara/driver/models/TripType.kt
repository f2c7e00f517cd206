/*
 * Trip kinds, read by Gson from the JSON strings "Pick", "Drop" and "Stayback".
 */
package com.valdara.driver.models

import com.google.gson.annotations.SerializedName

enum class TripType {
    @SerializedName("Pick")
    PICK,

    @SerializedName("Drop")
    DROP,

    @SerializedName("Stayback")
    STAY_BACK
}
