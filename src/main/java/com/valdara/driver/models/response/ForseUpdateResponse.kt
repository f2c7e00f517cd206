/*
 * Wraps the server's version_info object. versionInfo stays null if the response lacks that key.
 */
package com.valdara.driver.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.valdara.driver.models.VersionInformation

class ForseUpdateResponse{

    @SerializedName("version_info")
    @Expose
    var versionInfo: VersionInformation? = null
}
