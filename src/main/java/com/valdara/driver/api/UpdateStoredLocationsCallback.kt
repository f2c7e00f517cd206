/*
 * Works the same way as the current-location callback but uses its own completion classes, so
 * their log lines and insert hooks can be told apart. Its latitude, longitude and bearing go into
 * the table as text.
 */
package com.valdara.driver.api

import android.location.Location

import com.valdara.driver.dataprovider.db.DataBaseHandler
import com.valdara.driver.dataprovider.db.tables.LiveLocationTable
import com.valdara.driver.models.DefaultResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Handles the reply to sending the stored points. Any failure adds the current point to the local
 * location table, and success clears that table.
 */
class UpdateStoredLocationsCallback(private val location: Location,
                                    private val currentTime: String?,
                                    private val callBack: APIWorker.CallBackInterface<String>?) : Callback<DefaultResponse<String>> {

    /**
     * The point is queued for local storage before the caller hears of the failure.
     */
    override fun onFailure(call: Call<DefaultResponse<String>>?, t: Throwable?) {
        DataBaseHandler.instance.addLocation(
            LiveLocationTable(null, location.latitude.toString(),
                location.longitude.toString(), location.bearing.toString(), currentTime),
            AddLocationOnStoredLocationsFailureCallback()
        )
        callBack?.onFail(null, t)
    }

    override fun onResponse(call: Call<DefaultResponse<String>>?, response: Response<DefaultResponse<String>>?) {
        if (response != null && response.isSuccessful && response.body()?.code == 200) {
            // Stored rows are dropped only after body code 200, so a rejected or failed send never
            // loses them.
            DataBaseHandler.instance.deleteAllLocations(DeleteLocationsOnStoredLocationsSuccessCallback())
            callBack?.onSuccess(response)
        } else {
            callBack?.onFail(response, null)
            // A rejection adds the current point beside the rows already stored; those rows are
            // not removed.
            DataBaseHandler.instance.addLocation(
                LiveLocationTable(null, location.latitude.toString(),
                    location.longitude.toString(), location.bearing.toString(),
                    currentTime),
                AddLocationOnStoredLocationsResponseFailCallback()
            )
        }
    }
}
