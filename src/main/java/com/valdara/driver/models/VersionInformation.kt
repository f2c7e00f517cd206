/*
 * Holds version information read by Gson: an update type plus a version code and name. The code
 * and name are both kept as strings, and the type is null when absent.
 */
package com.valdara.driver.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VersionInformation {

    @SerializedName("type")
    @Expose
    var type: TypeOfUpdation? = null

    @SerializedName("version_code")
    @Expose
    var versionCode: String? = null

    @SerializedName("version_name")
    @Expose
    var versionName: String? = null


}
