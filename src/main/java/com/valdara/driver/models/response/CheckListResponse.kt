/*
 * Describes one checklist question from the server, together with the answer state the app keeps
 * while it is filled in.
 */
package com.valdara.driver.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CheckListResponse {
    @SerializedName("checked_answer")
    @Expose
    var checkedAnswer: String? = null

    @SerializedName("checked_status")
    @Expose
    var checkedStatus: Boolean = false

    /**
     * The value -1 is not a valid list index, so it marks that no position has been picked yet.
     */
    @SerializedName("checked_position")
    @Expose
    var checkedPosition = -1

    @SerializedName("id")
    @Expose
    val id: String? = null

    @SerializedName("question")
    @Expose
    val question: String? = null


}
