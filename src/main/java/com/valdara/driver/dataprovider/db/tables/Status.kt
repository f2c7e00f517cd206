/*
 * Student trip states that Gson reads and writes by their serialized names, such as PICK for
 * InBus.
 */
package com.valdara.driver.dataprovider.db.tables

import com.google.gson.annotations.SerializedName

/**
 * Room stores the Kotlin constant name instead, through StatusConverter.
 */
enum class Status {
    @SerializedName("PICK")
    InBus,

    @SerializedName("DROP")
    Drop,

    @SerializedName("ABSENT")
    Absent,

    @SerializedName("NONE")
    None,

    @SerializedName("STAYBACK")
    STAYBACK,

    @SerializedName("EARLYLEAVING")
    EARLYLEAVING,

    @SerializedName("PICK_ADDED")
    InBusAdded,

    @SerializedName("DROP_ADDED")
    DropAdded

}
