/*
 * Robolectric tests that drive GPSTracker through the shadowed LocationManager and check what
 * reaches the stub backend (AppTestSupport.server) and the local location store. The fix helper
 * moves the main looper clock forward 31 s before it injects each GPS Location. The first test
 * starts trip T101 through Preference and APIWorker, launches the app, and expects one posted
 * point that carries the trip id. It then clears isLocationServiceRequired and expects the GPS
 * request to be gone, to stay gone across a lifecycle cycle of the launched controller, and no
 * further point to be sent. The second test builds the service directly and pauses the server so
 * that a fix is kept in the database. After the server resumes, the next fix brings that kept
 * point to the server and empties the store.
 */
package com.valdara.driver.utils.location

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import com.valdara.driver.AppTestSupport
import com.valdara.driver.api.APIWorker
import com.valdara.driver.dataprovider.Preference
import com.valdara.driver.dataprovider.db.DataBaseHandler
import com.valdara.driver.models.TripDetails
import com.valdara.driver.models.TripType
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The bus's fixes from the platform location manager, sent through GPSTracker with the offline queue. */
@RunWith(RobolectricTestRunner::class)
class GPSTrackerTest {

    @get:Rule
    val reset = AppTestSupport.Reset()

    private val app get() = RuntimeEnvironment.getApplication()
    private val locationManager get() = app.getSystemService(LocationManager::class.java)
    private val server get() = AppTestSupport.server

    /** One GPS fix, 31 s after the previous one (the default interval is 30 s). */
    private fun fix(latitude: Double, longitude: Double) {
        // Idling first puts every injected fix more than the 30 s interval after the one before
        // it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).also {
            it.latitude = latitude
            it.longitude = longitude
            it.bearing = 90f
            it.time = System.currentTimeMillis()
            it.elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
    }

    private fun storedPoints(): Int {
        var count: Int? = null
        // The count comes back through a callback, so it is polled with waitUntil until it is set;
        // count!! is then never null.
        DataBaseHandler.instance.getLocationCountAsync(object : DataBaseHandler.OnDbOperationCompleted<Int> {
            override fun onCompleted(param: Int) {
                count = param
            }
        })
        AppTestSupport.waitUntil { count != null }
        return count!!
    }

    /**
     * Latitudes of every point the stub recorded from locationUpdate/, in arrival order.
     */
    private fun sentLatitudes() = server.state().locationPoints.map { it.get("latitude").asDouble }

    private fun allowLocation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(locationManager).setLocationEnabled(true)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    /**
     * Zero means GPSTracker holds no GPS request on the shadow.
     */
    private fun gpsRequests() = shadowOf(locationManager).getLocationRequests(LocationManager.GPS_PROVIDER).size

    @Test
    fun startedTripIsTrackedUntilTheStoredFlagIsTurnedOff() {
        allowLocation()
        AppTestSupport.registerDevice("DEV-0001")
        Preference.instance.saveTripDetails(TripDetails().apply {
            tripId = "T101"
            tripType = TripType.PICK
            schoolId = "S1"
        })
        APIWorker.instance.updateTripStatus(1, null)
        AppTestSupport.settle()
        Preference.instance.startTrip()
        Preference.instance.isLocationServiceRequired = true
        AppTestSupport.launch()

        fix(25.30, 51.50)
        AppTestSupport.waitUntil { sentLatitudes().isNotEmpty() }
        assertEquals(listOf(25.30), sentLatitudes())
        assertEquals("T101", server.state().locationPoints[0].get("trip_id").asString)
        assertEquals(25.30f, Preference.instance.lastKnownLocation.latitude)
        // S1's server config asks for a fix every 30 s.
        assertEquals(30_000L, shadowOf(locationManager).getLegacyLocationRequests(LocationManager.GPS_PROVIDER).single().intervalMillis)

        // Clearing the stored flag must drop the GPS request. The pause/stop/start/resume cycle
        // below checks that resuming does not request GPS again.
        Preference.instance.isLocationServiceRequired = false
        AppTestSupport.settle()
        assertEquals(0, gpsRequests())
        AppTestSupport.launched.pause().stop().start().resume()
        AppTestSupport.settle()
        assertEquals(0, gpsRequests())
        // A fix after tracking stops must not be posted, so the server still holds just the first
        // point.
        fix(25.31, 51.51)
        AppTestSupport.settle()
        assertEquals(1, sentLatitudes().size)
    }

    @Test
    fun fixesMadeWhileTheServerIsDownAreKeptAndSentWithTheNextUpdate() {
        allowLocation()
        Preference.instance.saveTripDetails(TripDetails().also { it.tripId = "T101" })
        // The service is built without the app, so the test has to request updates itself.
        val tracker = Robolectric.buildService(GPSTracker::class.java).create().get()
        tracker.requestLocationUpdates(true, true)

        fix(25.30, 51.50)
        AppTestSupport.waitUntil { sentLatitudes().isNotEmpty() }
        AppTestSupport.settle()

        // While the stub is paused, connections are refused, so this fix can only land in the
        // database, and the wait expects exactly one stored point.
        server.pause()
        try {
            fix(25.31, 51.51)
            AppTestSupport.waitUntil { storedPoints() == 1 }
        } finally {
            server.resume()
        }

        fix(25.32, 51.52)
        AppTestSupport.waitUntil { sentLatitudes().size == 2 }
        // Exactly two points are expected here, the first fix and then the kept one, in that
        // order.
        assertEquals(listOf(25.30, 25.31), sentLatitudes())
        AppTestSupport.waitUntil { storedPoints() == 0 }

        // After removeLocationUpdates, no GPS request may remain.
        tracker.removeLocationUpdates()
        assertEquals(0, gpsRequests())
    }
}
