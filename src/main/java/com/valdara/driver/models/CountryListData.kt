/*
 * Holds a country list parsed from JSON. Each country carries a code, a name and a flag as
 * nullable strings, and each is null when its key is absent.
 */
package com.valdara.driver.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CountryListData {
    @SerializedName("countries")
    @Expose
    var countries: List<Country>? = null

    class Country {
        @SerializedName("code")
        @Expose
        var code: String? = null

        @SerializedName("name")
        @Expose
        var name: String? = null

        @SerializedName("flag")
        @Expose
        var flag: String? = null
    }
}
