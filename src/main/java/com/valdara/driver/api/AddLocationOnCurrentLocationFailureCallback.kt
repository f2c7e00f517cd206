package com.valdara.driver.api

import com.valdara.driver.dataprovider.db.DataBaseHandler

/**
 * Completion hook for storing a location after a transport failure; the Long result is unused.
 */
class AddLocationOnCurrentLocationFailureCallback : DataBaseHandler.OnDbOperationCompleted<Long> {
    override fun onCompleted(param: Long) {
        // if location is inserted in db
    }
}
