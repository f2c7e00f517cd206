/*
 * Logs, once the stored-points upload succeeds and deleteAllLocations finishes, that the local
 * location rows are gone.
 */
package com.valdara.driver.api

import com.valdara.driver.dataprovider.db.DataBaseHandler
import com.qaptive.base.utils.Log

class DeleteLocationsOnStoredLocationsSuccessCallback : DataBaseHandler.OnDbOperationCompleted<Unit> {
    override fun onCompleted(param: Unit) {
        Log.v("LocationsUpdateData", "Locations Deleted")
    }
}
