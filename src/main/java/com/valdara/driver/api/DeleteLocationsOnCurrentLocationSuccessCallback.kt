package com.valdara.driver.api

import com.valdara.driver.dataprovider.db.DataBaseHandler
import com.qaptive.base.utils.Log

class DeleteLocationsOnCurrentLocationSuccessCallback : DataBaseHandler.OnDbOperationCompleted<Unit> {
    override fun onCompleted(param: Unit) {
        // The "2" tag tells these deletions apart from UpdateStoredLocationsCallback's in the log.
        Log.v("LocationsUpdateData", "Locations Deleted 2")
    }
}
