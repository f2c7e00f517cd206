/*
 * Holds one student's data as read from JSON by Gson, together with the selection state the list
 * UI uses. The @Expose fields map JSON keys, and some keys differ from the property names. The
 * check-in and check-out times are marked transient, so Gson skips them. Assigning status in code
 * also recomputes canSelect. Gson writes backing fields directly, so a status that arrives in JSON
 * leaves canSelect at its default. The derived properties turn status and class into display text.
 */
package com.valdara.driver.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.valdara.driver.App
import com.valdara.driver.R
import com.valdara.driver.dataprovider.db.tables.Status
import com.valdara.driver.models.response.SegmentLocation

class Student(override var isSelected: Boolean = false, override var canSelect: Boolean = true) : ItemSelectable {
    @SerializedName("id")
    @Expose
    var id: Long = 0

    @SerializedName("barcode_id")
    @Expose
    var barcodeId: String? = null

    @SerializedName("name")
    @Expose
    var firstName: String? = null

    @SerializedName("class")
    @Expose
    var studentClass: String? = null

    @SerializedName("school")
    @Expose
    var school: String? = null

    @SerializedName("location")
    @Expose
    var location: Location? = null

    @SerializedName("location_name")
    @Expose
    var locationName: String? = null

    @SerializedName("stop_name")
    @Expose
    var stopName: String? = null

    /**
     * The JSON key "building" fills this property, while the key "segment" fills segmentLocation
     * below.
     */
    @SerializedName("building")
    @Expose
    var segment: String? = null

    @SerializedName("segment")
    @Expose
    var segmentLocation: SegmentLocation? = null

    @SerializedName("student_id")
    @Expose
    var studentId: String? = null

    @SerializedName("division")
    @Expose
    private var studentDivision: String? = null

    @SerializedName("photo")
    @Expose
    var imageRemote: String? = null

    @SerializedName("parent_1")
    @Expose
    var parent1: Parent? = null

    @SerializedName("parent_2")
    @Expose
    var parent2: Parent? = null

    @SerializedName("parent_3")
    @Expose
    var parent3: Parent? = null

    @SerializedName("access_id")
    @Expose
    var accessId: String? = null

    @SerializedName("type")
    @Expose
    var materialType: Int? = null

    @SerializedName("boarding_sequence")
    @Expose
    var boardingSequence: Int? = null

    @SerializedName("status")
    @Expose
    var status: Status? = Status.None
        set(value) {
            field = value
            // Absent, Drop, DropAdded, STAYBACK and EARLYLEAVING make the student unselectable,
            // and any other value, including null, makes them selectable.
            canSelect = !(value == Status.Absent || value == Status.Drop || value == Status.DropAdded || value == Status.STAYBACK || value == Status.EARLYLEAVING)
        }


    @Transient
    var checkInTime: Long = 0

    @Transient
    var checkOutTime: Long = 0

    var guardianCount = 0

    /**
     * Returns an empty string in place of null so callers never get null.
     */
    fun getStudentDivision(): String {
        return if (studentDivision == null) "" else studentDivision!!
    }

    fun setStudentDivision(studentDivision: String?) {
        this.studentDivision = studentDivision
    }

    /**
     * Kotlin's toString on a null String gives the text "null", so a missing name shows as that
     * word.
     */
    val name: String get() {
        return firstName.toString()
    }

    val statusText: String
        get() {
            var state = ""


            // None, null and any status not listed here leave the text empty.
            when (status) {
                Status.InBus, Status.InBusAdded -> state = App.instance.getString(R.string.picked)
                Status.Drop, Status.DropAdded -> state = App.instance.getString(R.string.dropped)
                Status.Absent -> state = App.instance.getString(R.string.absent)
                Status.STAYBACK -> state = App.instance.getString(R.string.stay_back)
                Status.EARLYLEAVING -> state = App.instance.getString(R.string.early_leaving)
                else -> {}
            }


            return state
        }

    // Ordinal suffix for the class number; empty if the class is not numeric
    val superScript: String
        get() {
            var suffix = ""
            try {
                // A null class becomes 0 and gets "th". A non-numeric class throws
                // NumberFormatException, which the catch below swallows.
                val value = studentClass?.toInt() ?: 0
                suffix = when (value % 10) {
                    1 -> "st"
                    2 -> "nd"
                    3 -> "rd"
                    else -> "th"
                }
                // Covers 11 to 13 after the last-digit rule. For example, 12 first gets "nd" from
                // 12 % 10 = 2, then "th" because 12 % 100 = 12. 22 keeps "nd", and 113 becomes
                // "th".
                if (value % 100 in 11..13) suffix = "th"
            } catch (ignored: Exception) {
            }
            return suffix
        }
}
