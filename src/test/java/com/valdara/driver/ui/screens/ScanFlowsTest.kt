/*
 * Runs card login and trip start and end through the real screens, checking navigation
 * destinations, saved preferences and what the stub server recorded. NFC reading is switched on
 * before every test. loginAndChooseTrip is the shared path to trip details for the NFC school. The
 * barcode school is driven by passing synthetic camera images from frame straight to the QR
 * screen's analyzer. Each click is followed by AppTestSupport.settle before anything is checked.
 */
package com.valdara.driver.ui.screens

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.camera.core.ImageProxy
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.navigation.NavigationView
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.valdara.driver.AppTestSupport
import com.valdara.driver.AppTestSupport.nfc
import com.valdara.driver.AppTestSupport.tapCard
import com.valdara.driver.AppTestSupport.tapRow
import com.valdara.driver.R
import com.valdara.driver.dataprovider.Preference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import java.time.Duration

/**
 * Card login by NFC and by barcode, the trip list, and starting and ending a trip with the card,
 * through the real screens against the stub backend.
 */
@RunWith(RobolectricTestRunner::class)
class ScanFlowsTest {
    /**
     * Applied as a JUnit rule, so Reset wraps every test method in this class.
     */
    @get:Rule
    val app = AppTestSupport.Reset()

    /**
     * A getter, so each use reads the stub's current state.
     */
    private val server get() = AppTestSupport.server.state()

    /**
     * Runs before each test; one test later turns NFC off with nfc().setEnabled(false).
     */
    @Before
    fun nfcReader() = AppTestSupport.nfcReaderOn()

    /** A camera frame (YUV 4:2:0, luminance first) showing [text] as a CODE_128 barcode. */
    private fun frame(text: String): ImageProxy {
        val width = 480
        val height = 120
        // ZXing draws the text as a CODE_128 bit matrix of exactly width by height, with true for
        // dark modules.
        val matrix = MultiFormatWriter().encode(text, BarcodeFormat.CODE_128, width, height)
        // Row-major luminance: index i maps to column i % width and row i / width, so i = 481
        // reads matrix[1, 1]; a dark module becomes byte 0, black, and a light one -1, which is
        // 0xFF, white, as an unsigned byte.
        val luminance = ByteArray(width * height) { i -> if (matrix[i % width, i / width]) 0 else -1 }
        // The two chroma planes are quarter size for 4:2:0 and filled with -128, which is 0x80,
        // neutral chroma, so the frame is grey. Each plane proxy answers getBuffer with its bytes
        // and every other method, the strides included, with 1.
        val planes = listOf(luminance, ByteArray(width * height / 4) { -128 }, ByteArray(width * height / 4) { -128 })
            .map { bytes ->
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageProxy.PlaneProxy::class.java)) { _, m, _ ->
                    if (m.name == "getBuffer") ByteBuffer.wrap(bytes) else 1
                } as ImageProxy.PlaneProxy
            }.toTypedArray()
        // The image proxy answers only planes, width and height; every other method returns null.
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageProxy::class.java)) { _, m, _ ->
            when (m.name) {
                "getPlanes" -> planes
                "getWidth" -> width
                "getHeight" -> height
                else -> null
            }
        } as ImageProxy
    }

    private fun screen(activity: MainActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.host_fragment)!!.childFragmentManager.fragments[0]

    /**
     * Clicks the view by id in the activity and settles before returning.
     */
    private fun click(activity: MainActivity, id: Int) {
        activity.findViewById<View>(id).performClick()
        AppTestSupport.settle()
    }

    /**
     * Matches substrings across every text on screen, not just dialog texts.
     */
    private fun dialogShows(activity: MainActivity, text: String) =
        AppTestSupport.screenTexts(activity).any { it.contains(text) }

    @Test
    fun unknownCardShowsTheRefusalAndNfcOffAsksToEnableIt() {
        // School S2's device logs in by NFC card.
        AppTestSupport.registerDevice("DEV-0002", schoolId = "S2")
        val activity = AppTestSupport.launch()

        // An unknown card is refused: the refusal shows, the NFC scan screen stays, and no auth
        // token is saved.
        tapCard("0102030405")
        assertTrue(dialogShows(activity, "Card not registered"))
        assertEquals(R.id.nfcScanFragment, AppTestSupport.destination(activity))
        assertNull(Preference.instance.auth)

        AppTestSupport.dialog()!!.dismiss()
        // With NFC switched off afterwards, pressing scan asks the user to enable it.
        nfc().setEnabled(false)
        click(activity, R.id.scan_button)
        assertTrue(dialogShows(activity, activity.getString(R.string.enable_nfc_msg)))
    }

    @Test
    fun barcodeCardListsItsTripsAndTheChosenTripOpensItsDetails() {
        // School S3's device opens on the barcode scan screen instead.
        AppTestSupport.registerDevice("DEV-0003", schoolId = "S3")
        val activity = AppTestSupport.launch()
        assertEquals(R.id.qrScanFragment, AppTestSupport.destination(activity))
        val qrScreen = screen(activity) as QrScanFragment

        // Each frame is handed to a fresh LabelAnalyzer of the screen; an unknown code shows the
        // same refusal as an unknown card.
        qrScreen.LabelAnalyzer().analyze(frame("CND-9999"))
        AppTestSupport.settle()
        assertTrue(dialogShows(activity, "Card not registered"))
        AppTestSupport.dialog()!!.dismiss()

        Thread.sleep(1000) // the analyzer takes one frame a second, by the wall clock
        qrScreen.LabelAnalyzer().analyze(frame("CND-0003"))
        AppTestSupport.settle()

        // The known code lands on the trip list, and the activity is not finishing.
        assertEquals(R.id.tripListFragment, AppTestSupport.destination(activity))
        assertFalse(activity.isFinishing)
        tapRow(activity, "Hill line")

        assertEquals(R.id.tripDetailsFragment, AppTestSupport.destination(activity))
        // Choosing the route saves its trip with the scanned code as access id, along with a chat
        // room id for the trip.
        val trip = Preference.instance.tripDetails!!
        assertEquals("T301", trip.tripId)
        assertEquals("CND-0003", trip.accessId)
        assertEquals("room-T301", Preference.instance.chatRoomId)

        // Closing the app while the scan screen still waits for the location permission.
        AppTestSupport.launched.pause().stop().destroy()
        // Advances the main looper two seconds after destroy, so anything posted with a delay runs
        // against the torn-down activity inside the test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    /** On the NFC school's device, conductor C2 logs in with their card and chooses T201. */
    private fun loginAndChooseTrip(): MainActivity {
        AppTestSupport.registerDevice("DEV-0002", schoolId = "S2")
        val activity = AppTestSupport.launch()
        assertEquals(R.id.nfcScanFragment, AppTestSupport.destination(activity))
        // The NFC screen must already be in reader mode before the card is tapped.
        assertTrue(nfc().isInReaderMode)
        tapCard("04B5C6D7E8")
        assertEquals(R.id.tripListForLoginFragment, AppTestSupport.destination(activity))
        // The saved auth token belongs to conductor C2 on the server, and C2 is also saved locally
        // as the UID.
        assertEquals("C2", server.conductorOfToken(Preference.instance.auth))
        assertEquals("C2", Preference.instance.getUID())
        tapRow(activity, "Harbour line")
        assertEquals(R.id.tripDetailsFragment, AppTestSupport.destination(activity))
        return activity
    }

    @Test
    fun theLoginCardStartsAndEndsTheChosenTripAndNoOtherCardDoes() {
        val activity = loginAndChooseTrip()

        click(activity, R.id.start_trip_button)
        assertTrue(nfc().isInReaderMode)
        // After the start button, the card reader is active again; another conductor's card is
        // refused and no trip status reaches the server.
        tapCard("04A1B2C3D4")
        assertTrue(dialogShows(activity, activity.getString(R.string.access_denied)))
        assertTrue(server.tripStatusUpdates.isEmpty())
        AppTestSupport.dialog()!!.dismiss()

        click(activity, R.id.start_trip_button)
        // Taps without settling and waits for the dashboard instead, letting the start and its
        // navigation finish at their own pace.
        tapCard("04B5C6D7E8", settle = false)
        AppTestSupport.waitUntil { AppTestSupport.destination(activity) == R.id.dashboardFragment }
        // Exactly one status update: trip T201 with status 1.
        assertEquals(listOf("T201:1"), server.tripStatusUpdates.map {
            it.get("trip_id").asString + ":" + it.get("status").asString
        })

        // Runs the drawer's rout_name item, which leads to the screen holding the end-trip button.
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.rout_name, 0)
        AppTestSupport.settle()
        click(activity, R.id.end_trip_button)
        tapCard("04B5C6D7E8")

        // Ending with the login card sends status 2, clears the location-service flag and returns
        // to the NFC scan screen.
        assertEquals("2", server.tripStatusUpdates.last().get("status").asString)
        assertFalse(Preference.instance.isLocationServiceRequired)
        assertEquals(R.id.nfcScanFragment, AppTestSupport.destination(activity))
    }

    @Test
    fun aTripTheServerCompletedShowsTheCompletionDialog() {
        val activity = loginAndChooseTrip()
        // Marks the trip complete in the stub before the broadcast below.
        server.completeTrip("T201")
        // As the push message about it does.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("com.loqqat.nfc.notification"))
        AppTestSupport.settle()

        // Confirming the dialog saves the completed flag and returns to the NFC scan screen.
        assertTrue(dialogShows(activity, activity.getString(R.string.trip_complete_msg)))
        AppTestSupport.dialog()!!.findViewById<View>(android.R.id.button1).performClick()
        AppTestSupport.settle()

        assertTrue(Preference.instance.isTripCompleted)
        assertEquals(R.id.nfcScanFragment, AppTestSupport.destination(activity))
    }
}
