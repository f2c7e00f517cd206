/*
 * Wraps the Config sent under the config_Info key, which is null when that key is absent.
 */
package com.valdara.driver.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.valdara.driver.models.Config

class ConfigResponse{

    @SerializedName("config_Info")
    @Expose
    var config: Config? = null
}
