/*
 * Runs the conductor flows of device DEV-0001 of school S1 through the real screens against the
 * stub server. launch registers the device, optionally stores a session token fetched straight
 * over HTTP, then starts the activity and waits for the login or trip-list screen. Helpers find
 * views and tagged dialog fragments of the current screen, confirm alert dialogs, route menu
 * items, and fill the odometer dialog. The tests cover phone and OTP login with odometer and
 * checklist, picking and rejecting trips, break status, fuel fill, profile, reservations and
 * logout. Each reads the stub's recorded requests to check what reached the server.
 */
package com.valdara.driver.ui.screens

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.location.Location
import android.location.LocationManager
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.valdara.driver.AppTestSupport
import com.valdara.driver.AppTestSupport.destination
import com.valdara.driver.AppTestSupport.screen
import com.valdara.driver.AppTestSupport.screenTexts
import com.valdara.driver.AppTestSupport.settle
import com.valdara.driver.AppTestSupport.waitUntil
import com.valdara.driver.R
import com.valdara.driver.dataprovider.Preference
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

/**
 * The conductor's phone login of school S1 (DEV-0001, conductor C1 with trips T101 and T102), and
 * the trip list it leads to, through the real screens against the stub server.
 */
@RunWith(RobolectricTestRunner::class)
class ConductorFlowsTest {
    @get:Rule
    val app = AppTestSupport.Reset()

    /**
     * A getter, so each read sees the stub's latest recorded requests.
     */
    private val server get() = AppTestSupport.server.state()

    private lateinit var activity: MainActivity

    private fun launch(signedIn: Boolean) {
        AppTestSupport.registerDevice("DEV-0001", "Bus tablet 1", "S1")
        // The stored auth decides where the app starts, which is why waitUntil expects the trip
        // list or the login screen.
        if (signedIn) Preference.instance.auth = sessionToken()
        activity = AppTestSupport.launch()
        waitUntil {
            destination(activity) == if (signedIn) R.id.tripListForLoginFragment else R.id.conductorLoginFragment
        }
        // The destination can be set before the screen has loaded its content, so the looper is
        // settled once more.
        settle()
    }

    /** A session of C1, got from the stub as the phone login gets it. */
    private fun sessionToken(): String {
        AppTestSupport.server
        // Posts JSON to the base URL from the driver.api.url system property plus path and parses
        // the reply; the !! fails when the reply has no body.
        fun post(path: String, body: String) = JSONObject(
            OkHttpClient().newCall(
                Request.Builder().url(System.getProperty("driver.api.url") + path)
                    .post(body.toRequestBody("application/json".toMediaType())).build()
            ).execute().body!!.string()
        )
        // The shared fields without braces, so the same text can open both request bodies and the
        // OTP one can append its code.
        val who = """"phone_number":"+97455510001","imei_number":"DEV-0001","school_id":"S1""""
        post("ConductorLogin/", "{$who}")
        val otp = server.otpFor("+97455510001")
        // The token sits under data, then conductorInfo, then auth_token in the verify reply.
        return post("verifyConductorLoginOtp/", """{$who,"otp":"$otp"}""")
            .getJSONObject("data").getJSONObject("conductorInfo").getString("auth_token")
    }

    private fun view(id: Int) = screen(activity).requireView().findViewById<android.view.View>(id)

    private fun list(): RecyclerView = AppTestSupport.views(activity, RecyclerView::class.java).first()

    /**
     * Dialogs are shown as child fragments of the screen under a tag; this is null while none with
     * that tag exists.
     */
    private fun dialogFragment(tag: String) =
        screen(activity).childFragmentManager.findFragmentByTag(tag) as DialogFragment?

    private fun answer(positive: Boolean = true) {
        (AppTestSupport.dialog() as AlertDialog).getButton(
            if (positive) DialogInterface.BUTTON_POSITIVE else DialogInterface.BUTTON_NEGATIVE
        ).performClick()
        settle()
    }

    private fun menu(id: Int) {
        // The activity gets the item first; the screen handles it only when the activity returns
        // false. The combined result is ignored.
        activity.onOptionsItemSelected(RoboMenuItem(id)) || screen(activity).onOptionsItemSelected(RoboMenuItem(id))
        settle()
    }

    private fun odometer(reading: String) {
        // Waits until the odometer dialog is actually showing before typing the reading and
        // submitting.
        waitUntil { dialogFragment("odometer")?.dialog?.isShowing == true }
        val dialog = dialogFragment("odometer")!!.dialog!!
        dialog.findViewById<EditText>(R.id.odometer_editText).setText(reading)
        dialog.findViewById<Button>(R.id.submit_Button).performClick()
        settle()
    }

    @Test
    fun phoneAndOtpThenOdometerAndChecklistReachTheTripList() {
        val context = RuntimeEnvironment.getApplication()
        // Location permission and a GPS fix at 25.29, 51.51 are needed because the odometer
        // submission carries the latitude, checked as "25.29" below.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 25.29; longitude = 51.51 })
        launch(signedIn = false)
        val phone = view(R.id.txt_phone_number) as EditText
        // With an empty number the error appears on the field and no request is made.
        view(R.id.button_login).performClick()
        settle()
        assertEquals(activity.getString(R.string.incorrect_phone_number), phone.error)
        // An unregistered number gets the server's message in a dialog, which answer() closes.
        phone.setText("55519999")
        view(R.id.button_login).performClick()
        settle()
        assertTrue(screenTexts(activity).contains("Phone number not registered"))
        answer()
        // The stub knows this number as +97455510001, the form otpFor is asked with.
        phone.setText("55510001")
        view(R.id.button_login).performClick()
        waitUntil { destination(activity) == R.id.OTPVerificationFragment }
        settle()

        val otp = server.otpFor("+97455510001")!!
        val field = view(R.id.otp_edit_text) as EditText
        // Picks a code that cannot match: "1111" if the real one is "0000", otherwise "0000".
        field.setText(if (otp == "0000") "1111" else "0000")
        view(R.id.verify_button).performClick()
        settle()
        assertTrue(screenTexts(activity).contains("Invalid OTP"))
        answer()
        field.setText(otp)
        view(R.id.verify_button).performClick()
        settle()
        odometer("12345")
        // This first reading is sent with type "1"; the logout reading is sent with type "2".
        assertEquals("1", server.odometerReadings.single().get("type").asString)
        assertEquals("25.29", server.odometerReadings.single().get("latitude").asString)

        waitUntil { dialogFragment("checklist")?.dialog?.isShowing == true }
        val checklist = dialogFragment("checklist")!!.dialog!!
        // Submitting with no answers shows checklist_answer_all and sends nothing.
        checklist.findViewById<Button>(R.id.submit_Button).performClick()
        settle()
        assertTrue(screenTexts(activity).contains(activity.getString(R.string.checklist_answer_all)))
        answer()
        val questions = checklist.findViewById<RecyclerView>(R.id.list)
        // The loop ends only when the adapter is empty, so each yes must remove its question.
        // Every round lays the list out again so that child 0 exists.
        while (questions.adapter!!.itemCount > 0) {
            questions.measure(0, 0)
            questions.layout(0, 0, 1000, 3000)
            questions.getChildAt(0).findViewById<RadioButton>(R.id.checklist_radio_yes).performClick()
            settle()
        }
        checklist.findViewById<Button>(R.id.submit_Button).performClick()
        settle()
        // All 4 answers go up in one submission.
        assertEquals(4, server.checklistAnswers.single().getAsJsonArray("checklist").size())
        answer()
        waitUntil { destination(activity) == R.id.tripListForLoginFragment }
        settle()
        // Conductor C1 has the two trips T101 and T102.
        assertEquals(2, list().adapter!!.itemCount)

        // With no card to tap after a phone login, the chosen trip starts and ends at a press.
        list().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { destination(activity) == R.id.tripDetailsFragment }
        view(R.id.start_trip_button).performClick()
        waitUntil { destination(activity) == R.id.dashboardFragment }
        // The drawer's rout_name item opens the screen that holds the end-trip button.
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.rout_name, 0)
        settle()
        view(R.id.end_trip_button).performClick()
        waitUntil { destination(activity) == R.id.tripListForLoginFragment }
        // Start and end of T101 reach the server in that order, as statuses 1 and then 2.
        assertEquals(listOf("T101:1", "T101:2"), server.tripStatusUpdates.map {
            it.get("trip_id").asString + ":" + it.get("status").asString
        })
    }

    @Test
    fun choosingATripStoresItAndOpensItsDetails() {
        launch(signedIn = true)
        assertEquals(2, list().adapter!!.itemCount)
        list().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { destination(activity) == R.id.tripDetailsFragment }
        // Choosing a trip stores both the trip and its chat room id.
        assertEquals("T101", Preference.instance.tripDetails?.tripId)
        assertEquals("room-T101", Preference.instance.chatRoomId)
    }

    @Test
    fun backToWorkFromABreakIsSentAndKept() {
        // Status "0" stored before launch shows the switch as checked; one press and a confirm
        // send "1" and store it.
        Preference.instance.updateDriverBreakStatus("0")
        launch(signedIn = true)
        val fragment = screen(activity) as TripListForLoginFragment
        waitUntil { fragment.breakSwitch != null }
        assertTrue(fragment.breakSwitch!!.isChecked)
        fragment.breakSwitch!!.performClick()
        answer()
        assertEquals("1", server.breakStatus("C1"))
        assertTrue(screenTexts(activity).contains("Back on duty"))
        assertEquals("1", Preference.instance.driverBreakStatus)
    }

    /** Opens the first trip of the list, comes back and rejects it for the second reason. */
    private fun rejectFirstTrip() {
        list().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { destination(activity) == R.id.tripDetailsFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { destination(activity) == R.id.tripListForLoginFragment }
        settle()
        // Each trip row has its own reject button; pressing it opens the dialog tagged
        // "adhocreject".
        list().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.adhoc_rejection).performClick()
        settle()
        val dialog = dialogFragment("adhocreject")!!.dialog!!
        // The reasons list is found among the reject layout's direct children by type.
        val reasons = (dialog.findViewById<android.view.View>(R.id.adhoc_reject_layout) as android.view.ViewGroup)
            .let { group -> (0 until group.childCount).map { group.getChildAt(it) }.first { it is RecyclerView } as RecyclerView }
        reasons.measure(0, 0)
        reasons.layout(0, 0, 1000, 3000)
        // Child 1 is the second reason, which reaches the server as reason_id "2".
        reasons.getChildAt(1).findViewById<RadioButton>(R.id.reject_reason_rb).performClick()
        settle()
        dialog.findViewById<Button>(R.id.submit_Button).performClick()
        settle()
        answer()
    }

    @Test
    fun aRejectedTripLeavesTheListAndABreakIsOfferedOnceNoneIsLeft() {
        launch(signedIn = true)
        rejectFirstTrip()
        assertEquals("2", server.tripRejects.single().get("reason_id").asString)
        assertEquals(setOf("T101"), server.rejectedTrips())
        // The rejected trip leaves the list: 2 trips become 1, and after the second rejection 0.
        assertEquals(1, list().adapter!!.itemCount)

        rejectFirstTrip()
        assertEquals(0, list().adapter!!.itemCount)
        val fragment = screen(activity) as TripListForLoginFragment
        // With no trip left, the switch asks to take a break; confirming sends "0" for C1.
        fragment.breakSwitch!!.performClick()
        assertTrue(screenTexts(activity).contains(activity.getString(R.string.are_you_sure_want_to_take_a_break)))
        answer()
        assertEquals("0", server.breakStatus("C1"))
    }

    @Test
    fun fuelFillNeedsEveryFieldThenReachesTheServer() {
        launch(signedIn = true)
        menu(R.id.fuelUpdate)
        waitUntil { destination(activity) == R.id.fuelUpdateFragment }
        // An empty submit only marks the odometer field and records no fuel fill.
        view(R.id.submit).performClick()
        settle()
        assertEquals(activity.getString(R.string.enter_valid_odomter_reading), (view(R.id.odometerEditText) as EditText).error?.toString())
        assertTrue(server.fuelFills.isEmpty())
        (view(R.id.odometerEditText) as EditText).setText("12500")
        (view(R.id.quantityEditText) as EditText).setText("40")
        (view(R.id.priceEditText) as EditText).setText("80")
        view(R.id.submit).performClick()
        settle()
        assertEquals("12500", server.fuelFills.single().get("meter_reading").asString)
    }

    @Test
    fun profileShowsTheDeviceAndTheEmail() {
        // The e-mail is stored before launch; the device name shown comes from registerDevice in
        // launch.
        Preference.instance.setEmailId("admin@greenfield.test")
        launch(signedIn = true)
        menu(R.id.profile)
        waitUntil { destination(activity) == R.id.profileFragment }
        settle()
        val texts = screenTexts(activity)
        assertTrue(texts.toString(), texts.contains("Bus tablet 1") && texts.contains("admin@greenfield.test"))
    }

    @Test
    fun reservationsListTheServersRoutes() {
        launch(signedIn = true)
        view(R.id.reservation_list).performClick()
        waitUntil { destination(activity) == R.id.reservationListFragment }
        settle()
        assertEquals(2, list().adapter!!.itemCount)
        assertTrue(screenTexts(activity).contains("Morning shuttle"))
    }

    @Test
    fun logoutSendsTheOdometerAndEndsAtTheLogin() {
        launch(signedIn = true)
        // Logout asks for a closing odometer reading first; after it the stored auth is cleared.
        menu(R.id.logout)
        odometer("12600")
        waitUntil { destination(activity) == R.id.conductorLoginFragment }
        assertEquals("2", server.odometerReadings.single().get("type").asString)
        assertNull(Preference.instance.auth)
    }
}
