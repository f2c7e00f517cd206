/*
 * Update urgency, read by Gson from the JSON strings "major" and "optional".
 */
package com.valdara.driver.models

import com.google.gson.annotations.SerializedName

enum class TypeOfUpdation {
    @SerializedName("major")
    MAJOR,

    @SerializedName("optional")
    OPTIONAL
}
