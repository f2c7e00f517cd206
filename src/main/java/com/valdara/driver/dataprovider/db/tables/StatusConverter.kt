/*
 * Lets Room store a Status by its Kotlin constant name, so InBus is saved as "InBus" rather than
 * PICK.
 */
package com.valdara.driver.dataprovider.db.tables

import androidx.room.TypeConverter

class StatusConverter {
    companion object {
        @TypeConverter
        @JvmStatic
        fun fromStatus(status: Status): String {
            return status.toString()
        }

        @TypeConverter
        @JvmStatic
        fun toStatus(status: String): Status {
            // A name that matches no constant throws.
            return enumValueOf<Status>(status)
        }
    }
}
