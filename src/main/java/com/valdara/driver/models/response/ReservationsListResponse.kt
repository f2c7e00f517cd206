/*
 * Parses reservations grouped by route. The top list holds routes, and each route carries its
 * name, time, route type and the reservations on it. Callers can use isPick to tell pick routes
 * from the others.
 */
package com.valdara.driver.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.valdara.driver.models.TripType

class ReservationsListResponse {
    @SerializedName("route_list")
    @Expose
    var routeList: List<RouteList>? = null

    class RouteList {
        @SerializedName("Reservation")
        @Expose
        var reservation: List<Reservation>? = null

        @SerializedName("route_types")
        @Expose
        var route_types: TripType? = null

        @SerializedName("name")
        @Expose
        var name: String? = null

        @SerializedName("time")
        @Expose
        var time: String? = null

        /**
         * This is true only when route_types is TripType.PICK. A null or any other type gives
         * false.
         */
        val isPick: Boolean
            get() = route_types == TripType.PICK

        class Reservation {
            @SerializedName("employee_name")
            @Expose
            var employeeName: String? = null

            @SerializedName("location")
            @Expose
            var location: String? = null

            /**
             * This is kept as a raw string, unlike the route-level route_types, which is parsed to
             * TripType.
             */
            @SerializedName("route_type")
            @Expose
            var route_type: String? = null
        }
    }
}
