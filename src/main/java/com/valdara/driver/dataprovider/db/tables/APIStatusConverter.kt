/*
 * Lets Room store an APIStatus as its constant name, so FAIL is saved as "FAIL", and read it back.
 */
package com.valdara.driver.dataprovider.db.tables

import androidx.room.TypeConverter

class APIStatusConverter {
    companion object {
        @TypeConverter
        @JvmStatic
        fun fromStatus(status: APIStatus): String {
            return status.toString()
        }

        @TypeConverter
        @JvmStatic
        fun toStatus(status: String): APIStatus {
            // A string that matches no constant throws IllegalArgumentException.
            return enumValueOf<APIStatus>(status)
        }
    }
}
