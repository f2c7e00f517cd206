/*
 * Handles the reply to sending the current location point. If the server accepts it with HTTP
 * success and body code 200, every stored location row is deleted and then the caller is told. A
 * network failure or rejection instead saves this point, with the given time, as a new row in the
 * local location table. Its latitude, longitude and bearing are stored as text, so 12.5 becomes
 * "12.5". On a network failure the row is written before the caller is told; on a rejection the
 * caller is told first.
 */
package com.valdara.driver.api

import android.location.Location

import com.valdara.driver.dataprovider.db.DataBaseHandler
import com.valdara.driver.dataprovider.db.tables.LiveLocationTable
import com.valdara.driver.models.DefaultResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdateCurrentLocationCallback(private val location: Location,
                                    private val currentTime: String?,
                                    private val callBack: APIWorker.CallBackInterface<String>?) : Callback<DefaultResponse<String>> {

    override fun onFailure(call: Call<DefaultResponse<String>>?, t: Throwable?) {
        DataBaseHandler.instance.addLocation(
            LiveLocationTable(null, location.latitude.toString(),
                location.longitude.toString(), location.bearing.toString(), currentTime),
            AddLocationOnCurrentLocationFailureCallback()
        )
        callBack?.onFail(null, t)
    }

    override fun onResponse(call: Call<DefaultResponse<String>>?, response: Response<DefaultResponse<String>>?) {
        if (response != null && response.isSuccessful && response.body()?.code == 200) {
            // This deletes the whole table, not just this point, and only after the server has
            // accepted the send.
            DataBaseHandler.instance.deleteAllLocations(DeleteLocationsOnCurrentLocationSuccessCallback())
            callBack?.onSuccess(response)
        } else {
            callBack?.onFail(response, null)
            DataBaseHandler.instance.addLocation(
                LiveLocationTable(null, location.latitude.toString(),
                    location.longitude.toString(), location.bearing.toString(),
                    currentTime),
                AddLocationOnCurrentLocationResponseFailCallback()
            )
        }
    }
}
