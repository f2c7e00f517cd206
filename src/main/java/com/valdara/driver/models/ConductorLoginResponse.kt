/*
 * Holds a conductor login reply: the user name and a conductor info object whose type is the one
 * defined in NfcLoginResponse.
 */
package com.valdara.driver.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.valdara.driver.models.response.NfcLoginResponse

class ConductorLoginResponse {
    @SerializedName("user_name")
    @Expose
    var userName: String? = null

    @SerializedName("conductorInfo")
    @Expose
    var conductorInfo: NfcLoginResponse.ConductorInfo? = null
}
