/*
 * Request body for registering a device, serializing device name, school id and user id under
 * their JSON keys; all default to null.
 */
package com.valdara.driver.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RegisterDeviceRequest(
    @SerializedName("deviceName") @Expose
    var deviceName: String? = null,
    @SerializedName("school_id") @Expose
    var schoolId: String? = null,
    @SerializedName("user_id") @Expose
    var userId: String? = null,
)
