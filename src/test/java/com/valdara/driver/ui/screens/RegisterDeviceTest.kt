/*
 * Walks a fresh install through admin login and device registration on the real screens. The test
 * first checks each refused input (empty fields, a malformed e-mail, a wrong password) before the
 * right login opens the register screen. There it refuses an empty device name, then picks a
 * school from the spinner's popup and registers. It ends by checking what reached the stub server,
 * what Preference stored, and where navigation went. press finds a button by its label and
 * dialogMessage reads the message of the current dialog.
 */
package com.valdara.driver.ui.screens

import android.widget.Button
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import com.valdara.driver.AppTestSupport
import com.valdara.driver.R
import com.valdara.driver.dataprovider.Preference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Admin login and device registration, from a fresh install through the real screens. */
@RunWith(RobolectricTestRunner::class)
class RegisterDeviceTest {
    @get:Rule
    val app = AppTestSupport.Reset()

    private fun fields(activity: MainActivity) = AppTestSupport.views(activity, EditText::class.java)

    private fun press(activity: MainActivity, label: Int) {
        // The label is compared ignoring case, and single() fails the test unless exactly one
        // button matches.
        AppTestSupport.views(activity, Button::class.java)
            .single { it.text.toString().equals(activity.getString(label), ignoreCase = true) }
            .performClick()
        AppTestSupport.settle()
    }

    private fun dialogMessage(): String? =
        AppTestSupport.dialog()?.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun adminLogsInAndRegistersTheDevice() {
        val activity = AppTestSupport.launch()
        // Closes a dialog the app may show on first launch, so later dialog checks start clean.
        AppTestSupport.dialog()?.dismiss()
        assertEquals(R.id.loginFragment, AppTestSupport.destination(activity))

        // Empty fields: both errors, and nothing is sent.
        press(activity, R.string.login)
        // Destructuring relies on the e-mail field coming before the password field in view order.
        val (email, password) = fields(activity)
        assertEquals(activity.getString(R.string.enter_valid_email_id_error), email.error)
        assertEquals(activity.getString(R.string.enter_password_error), password.error)
        // No dialog means no server reply was shown, so the request was never made.
        assertNull(AppTestSupport.dialog())

        // A malformed e-mail is refused the same way.
        email.setText("admin@greenfield")
        password.setText("Admin@123")
        press(activity, R.string.login)
        assertEquals(activity.getString(R.string.enter_valid_email_id_error), email.error)
        assertNull(AppTestSupport.dialog())

        // A wrong password shows the server's message.
        email.setText("admin@greenfield.test")
        password.setText("wrong")
        press(activity, R.string.login)
        // The server's message is shown as it arrives.
        assertEquals("Invalid email or password", dialogMessage())
        AppTestSupport.dialog()!!.dismiss()

        // The right one opens the register screen with the admin's schools.
        password.setText("Admin@123")
        press(activity, R.string.login)
        assertEquals(R.id.registerFragment, AppTestSupport.destination(activity))
        val schools = AppTestSupport.views(activity, Spinner::class.java).single()
        // A closed spinner shows only its selected item, the first school.
        assertEquals(listOf("Greenfield School"), AppTestSupport.texts(schools))

        // An empty device name shows its error and registers nothing.
        val deviceName = fields(activity).single()
        deviceName.setText("")
        press(activity, R.string.register)
        assertEquals(activity.getString(R.string.enter_device_name_error), deviceName.error)
        assertEquals(0, AppTestSupport.server.state().registeredDevices.size)

        // Registering stores the device for the school chosen in the list and, once confirmed, goes
        // on by that school's scan type (card login for Riverside Academy).
        schools.performClick()
        AppTestSupport.settle()
        // Opening the spinner shows its choices in a popup, read from the application's latest
        // popup window.
        val openList = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        assertEquals(listOf("Greenfield School", "Riverside Academy", "Hilltop College"), AppTestSupport.texts(openList))
        // Follows the first child down from the popup's content until the ListView is reached.
        val rows = generateSequence<View>(openList) { (it as? ViewGroup)?.getChildAt(0) }.first { it is ListView } as ListView
        // Position 1 is the second school in the list above.
        rows.performItemClick(rows.getChildAt(1), 1, rows.getItemIdAtPosition(1))
        AppTestSupport.settle()
        assertEquals(listOf("Riverside Academy"), AppTestSupport.texts(schools))
        deviceName.setText("Bus tablet 9")
        press(activity, R.string.register)
        assertEquals("Device registered successfully", dialogMessage())
        (AppTestSupport.dialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppTestSupport.settle()

        val registered = AppTestSupport.server.state().registeredDevices.single()
        // The stub identifies the chosen second school as S2.
        assertEquals("S2", registered.get("school_id").asString)
        // The device id is sent under the key "devcie_id" and is the same value Preference keeps
        // as imeiNumber.
        assertEquals(registered.get("devcie_id").asString, Preference.instance.imeiNumber)
        assertEquals("Bus tablet 9", Preference.instance.deviceName)
        assertEquals("S2", Preference.instance.schoolId)
        assertNotNull(Preference.instance.configs)
        assertEquals(R.id.nfcScanFragment, AppTestSupport.destination(activity))
    }
}
