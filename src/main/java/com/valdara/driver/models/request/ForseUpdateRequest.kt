/*
 * Holds the app type and OS type for an update check request; both are null until set.
 */
package com.valdara.driver.models.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ForseUpdateRequest {

    @Expose
    @SerializedName("app_type")
    var app_type:String? = null

    @Expose
    @SerializedName("os_type")
    var os_type:String? = null
}
