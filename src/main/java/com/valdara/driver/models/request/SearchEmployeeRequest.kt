/*
 * Carries the search text for finding employees, together with the trip id and the device IMEI,
 * which defaults to the stored value.
 */
package com.valdara.driver.models.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.valdara.driver.dataprovider.Preference

class SearchEmployeeRequest(
    @Expose
    @SerializedName("imei_number")
    var imei: String? = Preference.instance.imeiNumber,

    @Expose
    @SerializedName("trip_id")
    var tripId: String? = null,

    @Expose
    @SerializedName("search_text")
    var searchText: String? = null,
)
