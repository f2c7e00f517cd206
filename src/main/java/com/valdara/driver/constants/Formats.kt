/*
 * Shared date-time pattern: two-digit day, month, four-digit year, then 24-hour time.
 */
package com.valdara.driver.constants

object Formats {
    const val TIME_FORMAT = "dd-MM-yyyy HH:mm"
}
