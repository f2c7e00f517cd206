/*
 * Attendance methods, serialized by Gson under the same uppercase names.
 */
package com.valdara.driver.models

import com.google.gson.annotations.SerializedName

enum class AttendanceType {
    @SerializedName("NFC")
    NFC,

    @SerializedName("MANUAL")
    MANUAL,
}
