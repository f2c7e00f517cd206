/*
 * Carries the list of checklist answers sent in one request; each Check pairs a checklist id with
 * its answer text.
 */
package com.valdara.driver.models.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CheckListSubmitRequest {

    @Expose
    @SerializedName("checklist")
    var checklist: List<Check>? = null

    /**
     * Both fields start null and are filled per item by the caller.
     */
    class Check {
        @Expose
        @SerializedName("checklist_id")
        var checklistId: String? = null

        @Expose
        @SerializedName("answer")
        var answer: String? = null
    }

}
