/*
 * Carries a fuel entry's meter reading, type, quantity and price, all as strings under their
 * serialized names.
 */
package com.valdara.driver.models.request

import com.google.gson.annotations.SerializedName

class FuelUpdateRequest(
    @SerializedName("meter_reading")
    var meterReading: String? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("quantity")
    var quantity: String? = null,

    @SerializedName("price")
    var price: String? = null,
)
