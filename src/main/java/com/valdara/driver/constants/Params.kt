/*
 * Shared key string for a bulk-drop flag, kept in one place.
 */
package com.valdara.driver.constants

object Params {
    const val IS_BULK_DROP = "is_bulk_drop"
}
