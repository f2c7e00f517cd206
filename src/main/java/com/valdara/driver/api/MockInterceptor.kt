/*
 * Passes every request through the OkHttp chain unchanged and returns whatever response the chain
 * produces. The two private JSON strings are canned reply bodies held on the instance, but
 * intercept never reads them, so no request or response is altered by this class.
 */
package com.valdara.driver.api

import okhttp3.Interceptor
import okhttp3.Response

class MockInterceptor : Interceptor {
    /**
     * Success envelope with status, code, message and data fields; here code is a JSON number,
     * while the reservation sample below gives it as the string "200".
     */
    private val start_trip_response =
        "{\"status\":\"SUCCESS\",\"code\":200,\"message\":\"\",\"data\":\"OTP send successfully to registered mobile no.\"}"
    /**
     * Reservation sample: data.route_list holds two routes, each with name, time and a Reservation
     * array; the first lists five pick-up entries, and the second has an empty array.
     */
    private val reservation_list_response = """{
    "status": "SUCCESS",
    "code": "200",
    "message": "Route List",
    "data": {
        "route_list": [
            {
                "name": "TEST 1",
                "time": "09:00:00.000000",
                "Reservation": [
                    {
                        "employee_name": "Alex ",
                        "route_type": "Pick",
                        "location": "100 Example Ave, Springfield"
                    },
                    {
                        "employee_name": "JOHN DOE ",
                        "route_type": "Pick",
                        "location": "200 Sample St"
                    },
                    {
                        "employee_name": "JANE ROE ",
                        "route_type": "Pick",
                        "location": "200 Sample St"
                    },
                    {
                        "employee_name": "MARY MAJOR ",
                        "route_type": "Pick",
                        "location": "Anytown, ST 00000"
                    },
                    {
                        "employee_name": "RICHARD MILES ",
                        "route_type": "Pick",
                        "location": "Anytown, ST 00000"
                    }
                ]
            },
            {
                "name": "Test2",
                "time": "07:00:00.000000",
                "Reservation": []
            }
        ]
    }
}"""

    override fun intercept(chain: Interceptor.Chain): Response {

        // The original request goes on unmodified, and the real response is returned as is.
        return chain.proceed(chain.request())

    }
}
