/*
 * Drives SOS, technical support, about us and the privacy policy from the menus that lead there,
 * checking what each screen shows and what the stub server received. launch registers one school's
 * device, and for a started trip also saves trip T201 and marks it started before the app starts.
 * It then waits for the update dialog shown at start, which most tests dismiss with its negative
 * button before going on. click and clickDialog settle after each press, while
 * confirmBackToDashboard waits much longer for the dashboard.
 */
package com.valdara.driver.ui.screens

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.google.android.material.navigation.NavigationView
import com.valdara.driver.AppTestSupport
import com.valdara.driver.R
import com.valdara.driver.dataprovider.Preference
import com.valdara.driver.models.TripDetails
import com.valdara.driver.models.TripType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * SOS, technical support, about us with the version check, and the privacy policy, through the
 * real screens from the menus that lead there, against the stub server: on the conductor login of
 * school S1 (DEV-0001), or during trip T201 of school S2 (DEV-0002).
 */
@RunWith(RobolectricTestRunner::class)
class SupportScreensTest {
    @get:Rule
    val app = AppTestSupport.Reset()

    private val server get() = AppTestSupport.server.state()

    private lateinit var activity: MainActivity

    /**
     * The two branches are exclusive: without a trip it registers S1 only, with one it registers
     * S2 and saves a running trip.
     */
    private fun launch(tripStarted: Boolean = false) {
        if (!tripStarted) AppTestSupport.registerDevice("DEV-0001", schoolId = "S1")
        if (tripStarted) {
            AppTestSupport.registerDevice("DEV-0002", schoolId = "S2")
            // Trip details are saved before startTrip, and both before launch, so the app starts
            // with T201 already running.
            Preference.instance.saveTripDetails(TripDetails().apply {
                tripId = "T201"
                tripType = TripType.PICK
                schoolId = "S2"
            })
            Preference.instance.startTrip()
        }
        activity = AppTestSupport.launch()
        AppTestSupport.waitUntil { AppTestSupport.dialog() != null } // the update offered on start
    }

    private fun click(view: View) {
        view.performClick()
        AppTestSupport.settle()
    }

    private fun clickDialog(button: Int) = click(AppTestSupport.dialog()!!.findViewById(button))

    /** Confirms the dialog that ends the SOS screen; the dashboard takes a while to come back. */
    private fun confirmBackToDashboard() {
        // button1 is the dialog's positive button.
        AppTestSupport.dialog()!!.findViewById<View>(android.R.id.button1).performClick()
        // 60_000 is the limit passed to waitUntil, far above the default the other waits use.
        AppTestSupport.waitUntil(60_000) { AppTestSupport.destination(activity) == R.id.dashboardFragment }
    }

    /**
     * Reads the message of the open dialog; the !! fails the test when none is showing.
     */
    private fun dialogMessage() = AppTestSupport.dialog()!!.findViewById<TextView>(android.R.id.message).text.toString()

    /**
     * Runs the drawer item's action directly, without opening the drawer.
     */
    private fun drawer(item: Int) {
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
        AppTestSupport.settle()
    }

    private fun view(id: Int): View = activity.findViewById(id)

    @Test
    fun sosSendsAPresetOrAWrittenMessageAndRefusesAnEmptyOne() {
        launch(tripStarted = true)
        AppTestSupport.waitUntil { AppTestSupport.destination(activity) == R.id.dashboardFragment }
        // Dismisses the update dialog with its negative button.
        clickDialog(android.R.id.button2)
        shadowOf(activity).clickMenuItem(24) // the dashboard's SOS item
        AppTestSupport.settle()
        assertEquals(R.id.sosFragment, AppTestSupport.destination(activity))
        // The custom message field stays hidden until the last spinner entry is chosen, so the
        // default preset is sent.
        assertEquals(View.GONE, view(R.id.custom_message).visibility)
        click(view(R.id.send_button))
        assertEquals("SOS sent", dialogMessage())
        confirmBackToDashboard()
        // Exactly one SOS reached the server, carrying the default preset.
        assertEquals("Vehicle breakdown", server.sosMessages.single().get("message").asString)

        shadowOf(activity).clickMenuItem(24)
        AppTestSupport.settle()
        val spinner = view(R.id.sos_spinner) as Spinner
        spinner.setSelection(spinner.count - 1) // "Other"
        AppTestSupport.settle()
        assertEquals(View.VISIBLE, view(R.id.custom_message).visibility)
        click(view(R.id.send_button))
        // An empty custom message is refused with a prompt, and the server still holds only the
        // first SOS.
        assertEquals(activity.getString(R.string.enter_sos_message), dialogMessage())
        clickDialog(android.R.id.button1)
        assertEquals(1, server.sosMessages.size)

        (view(R.id.custom_message) as EditText).setText("Flat tyre at the school gate")
        click(view(R.id.send_button))
        confirmBackToDashboard()
        // The typed text is what the latest SOS carries.
        assertEquals("Flat tyre at the school gate", server.sosMessages.last().get("message").asString)
    }

    @Test
    fun technicalSupportShowsTheContactsMailsAndSendsATicketWithASubject() {
        launch()
        clickDialog(android.R.id.button2)
        shadowOf(activity).clickMenuItem(R.id.technicalSupport)
        AppTestSupport.settle()
        assertEquals(R.id.technicalSupportFragment, AppTestSupport.destination(activity))
        assertEquals("+974 4000 0001", (view(R.id.contact_us) as TextView).text.toString())
        // mail_us starts an ACTION_VIEW mailto intent; only its start up to the subject parameter
        // is checked, and the data string doubles as the assertion message.
        click(view(R.id.mail_us))
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, mail.action)
        assertTrue(mail.dataString, mail.dataString!!.startsWith("mailto:transport@greenfield.test?subject="))

        val subject = view(R.id.subject_edit_text) as EditText
        (view(R.id.message_edit_text) as EditText).setText("The card reader does not respond")
        // Without a subject, the subject field shows an error and no ticket is sent.
        click(view(R.id.submit))
        assertEquals(activity.getString(R.string.enter_subject), subject.error)
        assertTrue(server.supportTickets.isEmpty())

        subject.setText("Card reader")
        click(view(R.id.submit))
        // The stub answers with a ticket number that the dialog shows.
        assertEquals("Ticket TKT-1 created", dialogMessage())
        clickDialog(android.R.id.button1)
        val ticket = server.supportTickets.single()
        // The ticket carries subject, message and the device id under imei_number.
        assertEquals(listOf("Card reader", "The card reader does not respond", "DEV-0001"),
            listOf("subject", "message", "imei_number").map { ticket.get(it).asString })
        // After confirming, the app has left the technical support screen.
        assertTrue(AppTestSupport.destination(activity) != R.id.technicalSupportFragment)
    }

    @Test
    fun startOffersTheNewerVersionAndAboutUsLinksToIt() {
        launch()
        // The update offered at start is optional: its negative button reads Cancel, and pressing
        // it leaves no dialog.
        assertEquals(activity.getString(R.string.new_version_is_avialable), dialogMessage())
        assertEquals(activity.getString(R.string.cancel), (AppTestSupport.dialog()!!.findViewById<Button>(android.R.id.button2)).text.toString())
        clickDialog(android.R.id.button2) // optional: it may be dismissed
        assertEquals(null, AppTestSupport.dialog())

        drawer(R.id.about)
        assertEquals(R.id.aboutUsFragment, AppTestSupport.destination(activity))
        // About us shows the installed version and a visible link to the newer one; clicking the
        // link starts an intent to the store page.
        assertEquals("1.0.3", (view(R.id.version) as TextView).text.toString())
        val link = view(R.id.new_version_avialable_txt)
        assertEquals(View.VISIBLE, link.visibility)
        click(link)
        assertEquals("https://play.google.com/store/apps/details?id=com.valdara.driver",
            shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun privacyPolicyOpensFromTheDrawer() {
        launch()
        clickDialog(android.R.id.button2)
        drawer(R.id.privacy)
        // The privacy policy screen shows the full policy text from resources.
        assertEquals(R.id.pivacyPolicyFragment, AppTestSupport.destination(activity))
        assertTrue(AppTestSupport.screenTexts(activity).contains(activity.getString(R.string.privacy_policy_text)))
    }
}
