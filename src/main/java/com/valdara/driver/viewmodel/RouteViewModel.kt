package com.valdara.driver.viewmodel

import com.google.android.gms.maps.model.LatLng
import com.valdara.driver.api.APIWorker
import com.valdara.driver.models.DefaultResponse
import com.valdara.driver.models.Direction
import com.qaptive.base.viewmodel.BaseViewModel

import retrofit2.Response

/**
 * The trip's route line: the direction from the server, decoded from its encoded polylines.
 */
class RouteViewModel : BaseViewModel() {

    interface MapCallBack {
        fun addPolyline(path: ArrayList<LatLng>)
    }

    /**
     * Setting the map callback fetches the route for it.
     */
    var callBackMap: MapCallBack? = null
        set(value) {
            field = value
            if (value != null) loadDirection()
        }

    private fun loadDirection() {
        APIWorker.instance.getDirection(object : APIWorker.CallBackInterface<Direction> {
            override fun onSuccess(response: Response<DefaultResponse<Direction>>?) {
                val path = ArrayList<LatLng>()
                response?.body()?.data?.encodedPolyline?.forEach { path.addAll(decodePolyline(it)) }
                callBackMap?.addPolyline(path)
            }

            override fun onFail(response: Response<DefaultResponse<Direction>>?, t: Throwable?) {
            }
        })
    }

    /**
     * Google's encoded polyline format: each coordinate is the difference from the previous point
     * in 1e-5 degrees, zigzag-encoded and written in 5-bit chunks offset by 63.
     */
    private fun decodePolyline(encoded: String): List<LatLng> {
        val points = ArrayList<LatLng>()
        var index = 0
        var lat = 0
        var lng = 0
        while (index < encoded.length) {
            val values = IntArray(2)
            for (i in 0..1) {
                var result = 0
                var shift = 0
                var chunk: Int
                do {
                    chunk = encoded[index++].code - 63
                    result = result or ((chunk and 0x1f) shl shift)
                    shift += 5
                } while (chunk >= 0x20)
                values[i] = if (result and 1 != 0) (result shr 1).inv() else result shr 1
            }
            lat += values[0]
            lng += values[1]
            points.add(LatLng(lat / 1e5, lng / 1e5))
        }
        return points
    }
}
