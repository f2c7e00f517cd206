/*
 * Holds an admin login reply parsed by Gson: the user id and a list of schools, each with a
 * nullable id and name.
 */
package com.valdara.driver.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AdminLoginResponse {
    @SerializedName("user_id")
    @Expose
    var userId: String? = null

    @SerializedName("schools")
    @Expose
    var schools: List<School>? = null

    class School {
        @SerializedName("id")
        @Expose
        var id: String? = null

        @SerializedName("name")
        @Expose
        var name: String? = null
    }
}
