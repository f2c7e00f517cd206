/*
 * Checks that Preference writes each value into the shared preferences with its own type, reads it
 * back unchanged, and removes the key when a value is set to null. The raw store is read through
 * PreferenceHelper.customPrefs, not through Preference itself.
 */
package com.valdara.driver.dataprovider

import com.qaptive.base.ktx.PreferenceHelper
import com.valdara.driver.App
import com.valdara.driver.AppTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferenceTest {
    @get:Rule
    val app = AppTestSupport.Reset()

    @Test
    fun storesEachValueWithItsOwnTypeAndRemovesTheKeyForNull() {
        val preference = Preference.instance
        preference.odometerReading = "1200"
        preference.setCheckListCount(4)
        preference.setOdometerSubmittedStatus(true)
        preference.studentDropScanWaiteUntile = 42L

        // The raw map holds native types, so containsAll only matches if the count is stored as
        // the Int 4 (not "4"), the flag as true and the wait as the Long 42L.
        val stored = PreferenceHelper.customPrefs(App.instance, "").all.values
        assertTrue(stored.containsAll(listOf("1200", 4, true, 42L)))
        assertEquals("1200", preference.odometerReading)
        assertEquals(4, preference.checkListCount)
        assertEquals(true, preference.isOdometerSubmitted)

        // Null removes the key rather than storing an empty value, which is why "1200" is gone
        // from the raw values below.
        preference.odometerReading = null
        assertNull(preference.odometerReading)
        assertFalse(PreferenceHelper.customPrefs(App.instance, "").all.values.contains("1200"))
    }
}
