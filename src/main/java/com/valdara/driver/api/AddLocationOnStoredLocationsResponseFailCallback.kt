package com.valdara.driver.api

import com.valdara.driver.dataprovider.db.DataBaseHandler

/**
 * Completion hook for storing a location after a rejected response; the Long result is unused.
 */
class AddLocationOnStoredLocationsResponseFailCallback : DataBaseHandler.OnDbOperationCompleted<Long> {
    override fun onCompleted(param: Long) {
        // if location is inserted in db
    }
}
