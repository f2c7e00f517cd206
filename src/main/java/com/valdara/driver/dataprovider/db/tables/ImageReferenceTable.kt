/*
 * Room row mapping an image url to a local file path.
 */
package com.valdara.driver.dataprovider.db.tables

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.valdara.driver.kxt.CalendarHelper
import java.util.Calendar

/**
 * expireOn defaults to epoch milliseconds thirty days after the object is built.
 */
@Entity(tableName = "image_reference_table")
data class ImageReferenceTable(
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null,
    var url: String? = null,
    var localPath: String? = null,
    var expireOn: Long = with(CalendarHelper) { Calendar.getInstance().addDays(30) }.timeInMillis

)
