package com.valdara.driver.dataprovider.db.tables

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * All values are strings; a null id lets Room generate one on insert.
 */
@Entity(tableName = "live_location_table")
data class LiveLocationTable(
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null,
    var latitude:String?=null, //Live location - latitude
    var longitude:String?=null, //Live location - longitude
    var bearing:String?=null, //Live location - bearing
    var updatetime:String?=null //Live Location-update time

)
