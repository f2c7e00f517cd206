/*
 * Forms the NFC login body from a card access id and the device IMEI, which is read from
 * preferences at construction.
 */
package com.valdara.driver.models.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.valdara.driver.dataprovider.Preference

class NfcLoginRequest(
    @Expose
    @SerializedName("access_id")
    var accessId: String? = null,

    @Expose
    @SerializedName("imei_number")
    var imei: String? = Preference.instance.imeiNumber,
)
