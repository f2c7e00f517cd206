/*
 * Checks where the app lands at launch: a fresh install goes to the admin login, while a
 * registered device first fetches its config and routes by the scan type that config carries.
 */
package com.valdara.driver.ui.screens

import com.valdara.driver.AppTestSupport
import com.valdara.driver.R
import com.valdara.driver.dataprovider.Preference
import com.valdara.driver.models.ScanType
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start: MainActivity, MainViewModel's config fetch and the splash's routing. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val app = AppTestSupport.Reset()

    @Test
    fun freshInstallGoesToAdminLogin() {
        val activity = AppTestSupport.launch()
        assertEquals(R.id.loginFragment, AppTestSupport.destination(activity))
    }

    @Test
    fun registeredDeviceFetchesItsConfigAndGoesToItsScanTypesLogin() {
        // DEV-0001's config carries the LOGIN scan type, which routes to the conductor login
        // screen.
        AppTestSupport.registerDevice("DEV-0001")
        val activity = AppTestSupport.launch()
        assertEquals(ScanType.LOGIN, Preference.instance.configs?.scanType)
        assertEquals(R.id.conductorLoginFragment, AppTestSupport.destination(activity))
    }
}
