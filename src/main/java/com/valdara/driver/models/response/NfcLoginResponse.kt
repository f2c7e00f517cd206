/*
 * Parses an NFC login reply and exposes the auth token and uid from a nested conductorInfo object.
 */
package com.valdara.driver.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NfcLoginResponse {
    @SerializedName("conductorInfo")
    @Expose
     val conductorInfo: ConductorInfo? = null

    /**
     * These fields are read-only vals with null defaults. Gson fills them by reflection.
     */
    class ConductorInfo {
        @SerializedName("auth_token")
        @Expose
         val authToken: String? = null

        @SerializedName("uid")
        @Expose
         val uid: String? = null
    }
}
