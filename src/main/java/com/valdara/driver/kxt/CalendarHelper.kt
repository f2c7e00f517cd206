/*
 * Date helpers: an in-place, chainable day shift on a Calendar, and formatting of epoch seconds as
 * a clock time.
 */
package com.valdara.driver.kxt

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object CalendarHelper {
    fun Calendar.addDays(days : Int) : Calendar {
        this.add(Calendar.DAY_OF_MONTH,days)
        return this
    }

    fun  getDateTime(epochSeconds: String?): String? {
        try {
            val sdf = SimpleDateFormat("hh:mm aa", Locale.getDefault())
            // Seconds times 1000 gives milliseconds; null or non-numeric input throws and returns
            // null.
            val netDate = Date(epochSeconds!!.toLong() * 1000)
            return sdf.format(netDate)
        } catch (e: Exception) {
            return null
        }
    }
}
