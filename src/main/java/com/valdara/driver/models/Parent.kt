/*
 * Gson model for a parent contact: phone, name and relation.
 */
package com.valdara.driver.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Parent {

    @SerializedName("phone")
    @Expose
    var contanctNumber: String? = null

    @SerializedName("name")
    @Expose
    var firstName: String? = null

    @SerializedName("relation")
    @Expose
    var relation: String? = null

    /**
     * Returns the text "null" when firstName is absent, since toString is called on a nullable
     * value.
     */
    val name: String
        get() = firstName.toString()

}
