/*
 * Gson model holding a device identifier under the key devcie_id.
 */
package com.valdara.driver.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeviseDetails {

    @SerializedName("devcie_id")
    @Expose
    var devcieId: String? = null

}
