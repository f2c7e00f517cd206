/*
 * Request body holding an email and a password. Both default to null, so the class can be built
 * with no arguments.
 */
package com.valdara.driver.models.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LoginRequest(
    @Expose
    @SerializedName("email")
    var email: String? = null,

    @Expose
    @SerializedName("password")
    var password: String? = null,
)
